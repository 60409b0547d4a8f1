/*
 * Builds an Apollo GraphQL query call that fetches saved searches for the request held by the
 * interactor, and leaves running the call to the caller.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetSavedSearchQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetSavedSearchRequest

class GetSavedSearchesInteractor(val remoteRequest: GetSavedSearchRequest) {

    fun execute(context: Context): ApolloQueryCall<GetSavedSearchQuery.Data> {
        // fromNullable marks the variable as defined, so it is always sent with the query.
        val input: Input<GetSavedSearchRequest> = Input.fromNullable(remoteRequest)
        return ApolloClient.apolloClient(context)
            .query(GetSavedSearchQuery(input))
    }
}
