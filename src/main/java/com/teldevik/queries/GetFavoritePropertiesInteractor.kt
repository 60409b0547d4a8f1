/*
 * Builds a GetFavoritePropertiesQuery call with no variables, so every execute returns the same
 * query; the caller must run it.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.teldevik.GetFavoritePropertiesQuery
import com.teldevik.api.graphql.ApolloClient

class GetFavoritePropertiesInteractor {
    fun execute(context: Context): ApolloQueryCall<GetFavoritePropertiesQuery.Data> {
        return ApolloClient.apolloClient(context).query(GetFavoritePropertiesQuery())
    }
}
