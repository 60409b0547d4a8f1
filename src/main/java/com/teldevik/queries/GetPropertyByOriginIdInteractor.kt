/*
 * Builds a GetPropertyByOriginIDQuery call from the request given at construction, wrapped as a
 * defined input, on the client ApolloClient.apolloClient returns for the Context passed to
 * execute.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetPropertyByOriginIDQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetPropertyByOriginIDRequest

class GetPropertyByOriginIdInteractor(val request: GetPropertyByOriginIDRequest) {
    fun execute(context: Context): ApolloQueryCall<GetPropertyByOriginIDQuery.Data> {
        return ApolloClient.apolloClient(context).query(GetPropertyByOriginIDQuery(Input.fromNullable(request)))
    }
}
