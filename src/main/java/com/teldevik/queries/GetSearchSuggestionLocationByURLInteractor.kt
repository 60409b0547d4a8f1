/*
 * Builds a GraphQL query call that fetches search suggestion location data from the URL-based
 * request held by the interactor.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetSearchSuggestionLocationByURLQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.SearchSuggestionUrlRequest

class GetSearchSuggestionLocationByURLInteractor(val request: SearchSuggestionUrlRequest) {
    fun execute(context: Context): ApolloQueryCall<GetSearchSuggestionLocationByURLQuery.Data> {
        // The query call is returned unexecuted, so results and errors only surface where the
        // caller runs it.
        return ApolloClient.apolloClient(context)
            .query(GetSearchSuggestionLocationByURLQuery(Input.fromNullable(request)))
    }
}
