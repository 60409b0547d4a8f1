/*
 * Builds a CheckMortgageByPhonenumberQuery call from the stored request; unlike the mutation
 * interactors it goes through query, and each execute returns a new call that the caller must run.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.CheckMortgageByPhonenumberQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.CheckMortgageByPhonenumberRequest

class CheckMortgageByPhoneNumberInteractor(val request: CheckMortgageByPhonenumberRequest) {
    fun execute(context: Context): ApolloQueryCall<CheckMortgageByPhonenumberQuery.Data> {
        return ApolloClient.apolloClient(context).query(CheckMortgageByPhonenumberQuery(Input.fromNullable(request)))
    }
}
