/*
 * Returns an unsent GetPropertyCountQuery call built from the stored GetPropertyCountRequest,
 * wrapped as a defined GraphQL input; the caller decides when and how the call runs.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetPropertyCountQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetPropertyCountRequest

class GetPropertyCountInteractor(val request: GetPropertyCountRequest) {
    fun execute(context: Context): ApolloQueryCall<GetPropertyCountQuery.Data> {
        return ApolloClient.apolloClient(context).query(GetPropertyCountQuery(Input.fromNullable(request)))
    }
}
