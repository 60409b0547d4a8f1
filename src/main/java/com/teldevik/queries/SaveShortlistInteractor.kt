/*
 * Builds the GraphQL mutation call that saves a shortlist, with the stored request as its input,
 * and the server is contacted only once the caller runs the call.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.SaveShortlistMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.SaveShortlistRequest

class SaveShortlistInteractor(val request: SaveShortlistRequest) {

    fun execute(context: Context): ApolloMutationCall<SaveShortlistMutation.Data> {
        return ApolloClient.apolloClient(context)
            .mutate(SaveShortlistMutation(Input.fromNullable(request)))
    }
}
