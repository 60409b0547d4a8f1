/*
 * Wraps the stored request in a RequestOtpMutation and returns the mutation call, which reaches
 * the server only when the caller executes it.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.RequestOtpMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.RequestOtpRequest

class RequestOtpInteractor(val request: RequestOtpRequest) {

    fun execute(context: Context): ApolloMutationCall<RequestOtpMutation.Data> {
        return ApolloClient.apolloClient(context)
            .mutate(RequestOtpMutation(Input.fromNullable(request)))
    }
}
