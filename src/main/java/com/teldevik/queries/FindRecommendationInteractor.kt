/*
 * Returns an unsent FindRecommendationQuery call; the request may be null, and Input.fromNullable
 * then passes an explicitly defined null variable rather than leaving it absent.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.FindRecommendationQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.FindRecommendationRequest

class FindRecommendationInteractor(val request: FindRecommendationRequest?) {
    fun execute(context: Context): ApolloQueryCall<FindRecommendationQuery.Data> {
        return ApolloClient.apolloClient(context).query(FindRecommendationQuery(Input.fromNullable(request)))
    }
}
