/*
 * Builds the query call for properties similar to the stored request, which may be null, unlike
 * the requests of the other interactors here.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetSimilarPropertiesQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetSimilarPropertiesRequest

class GetSimilarPropertiesInteractor(val remoteRequest: GetSimilarPropertiesRequest?) {

    fun execute(context: Context): ApolloQueryCall<GetSimilarPropertiesQuery.Data> {
        // fromNullable keeps the input defined even for a null request, so the variable is sent as
        // an explicit null instead of being omitted.
        val input: Input<GetSimilarPropertiesRequest> = Input.fromNullable(remoteRequest)
        return ApolloClient.apolloClient(context)
            .query(GetSimilarPropertiesQuery(input))
    }
}
