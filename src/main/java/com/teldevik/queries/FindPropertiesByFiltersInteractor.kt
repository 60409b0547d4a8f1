/*
 * Wraps the filter request in a GraphQL input and returns an unsent FindPropertiesByFiltersQuery
 * call from the Context's client.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.FindPropertiesByFiltersQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.FindPropertiesByFiltersRequest

class FindPropertiesByFiltersInteractor(val remoteRequest: FindPropertiesByFiltersRequest) {
    fun execute(context: Context): ApolloQueryCall<FindPropertiesByFiltersQuery.Data> {
        // fromNullable marks the variable as defined, and since remoteRequest is non-null, a value
        // is always sent.
        val inputJSONRequest = Input.fromNullable(remoteRequest)
        return ApolloClient.apolloClient(context).query(FindPropertiesByFiltersQuery(inputJSONRequest))
    }
}
