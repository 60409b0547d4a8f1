/*
 * Wraps the DeleteShortlistRequest with Input.fromNullable, which marks the variable as defined,
 * and hands back a DeleteShortlistMutation call that does nothing until the caller runs it.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.DeleteShortlistMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.DeleteShortlistRequest

class DeleteShortlistInteractor(val request: DeleteShortlistRequest) {
    fun execute(context: Context): ApolloMutationCall<DeleteShortlistMutation.Data> {
        return ApolloClient.apolloClient(context).mutate(DeleteShortlistMutation(Input.fromNullable(request)))
    }
}
