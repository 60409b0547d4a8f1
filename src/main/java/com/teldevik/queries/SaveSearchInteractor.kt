/*
 * Turns the stored save-search request into a SaveSearchMutation call, passing it as a defined
 * input variable and returning the call unexecuted.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.SaveSearchMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.SaveSearchRequest

class SaveSearchInteractor(val request: SaveSearchRequest) {

    fun execute(context: Context): ApolloMutationCall<SaveSearchMutation.Data> {
        return ApolloClient.apolloClient(context)
            .mutate(SaveSearchMutation(Input.fromNullable(request)))
    }
}
