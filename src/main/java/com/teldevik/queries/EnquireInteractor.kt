/*
 * Builds an EnquireMutation call from the EnquiryRequest given at construction; the interactor
 * keeps no other state, so one instance can produce several calls.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.EnquireMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.EnquiryRequest

class EnquireInteractor(val request: EnquiryRequest) {
    fun execute(context: Context): ApolloMutationCall<EnquireMutation.Data> {
        return ApolloClient.apolloClient(context).mutate(EnquireMutation(Input.fromNullable(request)))
    }
}
