/*
 * Wraps a search suggestion request into a GetSearchSuggestionByQuery call and returns it
 * unexecuted for the caller to enqueue.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetSearchSuggestionByQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.SearchSuggestionQueryRequest

class GetSearchSuggestionByQueryInteractor(
    val remoteRequest: SearchSuggestionQueryRequest
) {

    fun execute(context: Context): ApolloQueryCall<GetSearchSuggestionByQuery.Data> {
        val input: Input<SearchSuggestionQueryRequest> = Input.fromNullable(remoteRequest)
        // Each execute builds a new query object, and nothing reaches the network until the
        // returned call is run.
        return ApolloClient.apolloClient(context)
            .query(GetSearchSuggestionByQuery(input))
    }
}
