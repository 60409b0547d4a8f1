/*
 * Sends a mortgage enquiry as a GraphQL mutation, turning the stored request into the mutation's
 * input and returning the unexecuted mutation call to the caller.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.MortgageEnquireMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.MortgageEnquireRequest

class MortgageEnquireInteractor(val request: MortgageEnquireRequest) {

    fun execute(context: Context): ApolloMutationCall<MortgageEnquireMutation.Data> {
        return ApolloClient.apolloClient(context)
            .mutate(MortgageEnquireMutation(Input.fromNullable(request)))
    }
}
