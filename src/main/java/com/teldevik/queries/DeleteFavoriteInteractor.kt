/*
 * Wraps the DeleteFavoriteRequest as a defined input to DeleteFavoriteMutation and returns the
 * mutation call unsent; repeated execute calls build separate calls with the same request.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.DeleteFavoriteMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.DeleteFavoriteRequest

class DeleteFavoriteInteractor(val request: DeleteFavoriteRequest) {
    fun execute(context: Context): ApolloMutationCall<DeleteFavoriteMutation.Data> {
        return ApolloClient.apolloClient(context).mutate(DeleteFavoriteMutation(Input.fromNullable(request)))
    }
}
