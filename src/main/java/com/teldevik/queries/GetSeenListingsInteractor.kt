/*
 * Builds the GraphQL query call for seen listings, passing the stored request as its only variable
 * and returning the call without running it.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetSeenListingsQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetSeenListingsRequest

class GetSeenListingsInteractor(val request: GetSeenListingsRequest) {
    fun execute(context: Context): ApolloQueryCall<GetSeenListingsQuery.Data> {
        return ApolloClient.apolloClient(context)
            .query(GetSeenListingsQuery(Input.fromNullable(request)))
    }
}
