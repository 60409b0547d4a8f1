/*
 * Builds a mutation call that saves a favorite from the stored request, and because nothing runs
 * here, retries and error handling belong to whoever executes the call.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.SaveFavoriteMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.SaveFavoriteRequest

class SaveFavoriteInteractor(val request: SaveFavoriteRequest) {

    fun execute(context: Context): ApolloMutationCall<SaveFavoriteMutation.Data> {
        return ApolloClient.apolloClient(context)
            .mutate(SaveFavoriteMutation(Input.fromNullable(request)))
    }
}
