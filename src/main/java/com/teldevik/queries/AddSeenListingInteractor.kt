/*
 * Turns the SeenListingRequest given at construction into a mutation call; nothing is sent until
 * the caller runs the returned call.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.SeenListingMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.SeenListingRequest

class AddSeenListingInteractor(val request: SeenListingRequest) {
    fun execute(context: Context): ApolloMutationCall<SeenListingMutation.Data> {
        return ApolloClient.apolloClient(context).mutate(SeenListingMutation(Input.fromNullable(request)))
    }
}
