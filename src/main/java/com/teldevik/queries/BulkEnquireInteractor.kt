/*
 * Wraps the BulkEnquireRequest in a defined GraphQL input and returns an unsent mutation call; the
 * client is looked up from the Context on every execute.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Input
import com.teldevik.BulkEnquireMutation
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.BulkEnquireRequest

class BulkEnquireInteractor(val request: BulkEnquireRequest) {
    fun execute(context: Context): ApolloMutationCall<BulkEnquireMutation.Data> {
        return ApolloClient.apolloClient(context).mutate(BulkEnquireMutation(Input.fromNullable(request)))
    }
}
