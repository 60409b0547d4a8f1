/*
 * Produces an Apollo query call that fetches shortlists for the stored request, and the caller
 * decides when and how to execute it.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetShortListsQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetShortlistsRequest

class GetShortlistInteractor(val remoteRequest: GetShortlistsRequest) {

    fun execute(context: Context): ApolloQueryCall<GetShortListsQuery.Data> {
        // The request is wrapped as a defined input, so the variable is always included.
        val input: Input<GetShortlistsRequest> = Input.fromNullable(remoteRequest)
        return ApolloClient.apolloClient(context)
            .query(GetShortListsQuery(input))
    }
}
