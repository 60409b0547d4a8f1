/*
 * Turns a nearest-location suggestion request into a GetSearchSuggestionByNearestQuery call, with
 * the stored request as the query's single input variable.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetSearchSuggestionByNearestQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.SearchSuggestionByNearestRequest

class GetSearchSuggestionInteractor(val request: SearchSuggestionByNearestRequest) {
    fun execute(context: Context): ApolloQueryCall<GetSearchSuggestionByNearestQuery.Data> {
        // The returned call is lazy, so callers must enqueue it and handle responses themselves.
        return ApolloClient.apolloClient(context)
            .query(GetSearchSuggestionByNearestQuery(Input.fromNullable(request)))
    }
}
