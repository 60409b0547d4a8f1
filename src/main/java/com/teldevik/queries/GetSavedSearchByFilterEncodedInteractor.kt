/*
 * Builds a GetSavedSearchByFiltersEncodedQuery call from the request held since construction and
 * returns it unsent, so the caller chooses when it runs and handles its response.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetSavedSearchByFiltersEncodedQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetSavedSearchByFiltersEncodedRequest

class GetSavedSearchByFilterEncodedInteractor(val remoteRequest: GetSavedSearchByFiltersEncodedRequest) {
    fun execute(context: Context): ApolloQueryCall<GetSavedSearchByFiltersEncodedQuery.Data> {
        // Wrapped as a defined input; the non-null parameter type means a value is always sent.
        val inputJSONRequest = Input.fromNullable(remoteRequest)
        return ApolloClient.apolloClient(context).query(GetSavedSearchByFiltersEncodedQuery(inputJSONRequest))
    }
}
