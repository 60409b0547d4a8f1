/*
 * Returns an unsent GetRecommendationQuery call built from a request that may be null, using the
 * client obtained for the given Context.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetRecommendationQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetRecommendationRequest

class GetRecommendationInteractor(val remoteRequest: GetRecommendationRequest?) {
    fun execute(context: Context): ApolloQueryCall<GetRecommendationQuery.Data> {
        // A null request becomes a defined null input, not an absent one.
        val inputJSONRequest = Input.fromNullable(remoteRequest)
        return ApolloClient.apolloClient(context).query(GetRecommendationQuery(inputJSONRequest))
    }

}
