/*
 * Builds a parameterless GraphQL query call for the version data, creating a fresh query object on
 * each execute and leaving running it to the caller.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.teldevik.GetVersionQuery
import com.teldevik.api.graphql.ApolloClient

class GetVersionInteractor {
    fun execute(context: Context): ApolloQueryCall<GetVersionQuery.Data> {
        return ApolloClient.apolloClient(context)
            .query(GetVersionQuery())
    }
}
