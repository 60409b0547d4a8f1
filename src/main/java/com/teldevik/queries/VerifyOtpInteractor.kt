/*
 * Wraps the stored verification request in a VerifyOtpMutation and returns the mutation call, so
 * the caller controls when it is sent and handles its response.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.VerifyOtpMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.VerifyOtpRequest

class VerifyOtpInteractor(val request: VerifyOtpRequest) {

    fun execute(context: Context): ApolloMutationCall<VerifyOtpMutation.Data> {
        return ApolloClient.apolloClient(context)
            .mutate(VerifyOtpMutation(Input.fromNullable(request)))
    }
}
