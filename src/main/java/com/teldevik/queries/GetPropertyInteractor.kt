/*
 * Builds a GetPropertyQuery call for the listingId given at construction, passed directly rather
 * than through an Input wrapper; the caller runs it.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.teldevik.GetPropertyQuery
import com.teldevik.api.graphql.ApolloClient

class GetPropertyInteractor(val listingId: String) {
    fun execute(context: Context): ApolloQueryCall<GetPropertyQuery.Data> {
        return ApolloClient.apolloClient(context).query(GetPropertyQuery(listingId))
    }
}
