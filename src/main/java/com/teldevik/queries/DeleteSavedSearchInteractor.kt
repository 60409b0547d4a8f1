/*
 * Returns an unsent DeleteSavedSearchMutation call built from the request held since construction,
 * using the client that ApolloClient.apolloClient gives for the Context passed to execute.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.DeleteSavedSearchMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.DeleteSavedSearchRequest

class DeleteSavedSearchInteractor(val request: DeleteSavedSearchRequest) {
    fun execute(context: Context): ApolloMutationCall<DeleteSavedSearchMutation.Data> {
        return ApolloClient.apolloClient(context).mutate(DeleteSavedSearchMutation(Input.fromNullable(request)))
    }
}
