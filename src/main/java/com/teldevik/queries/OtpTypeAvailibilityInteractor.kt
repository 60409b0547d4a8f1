/*
 * Creates a parameterless query call for OTP type availability, and the caller must run the
 * returned call to get the data.
 */
package com.teldevik.queries

import android.content.Context
import com.apollographql.apollo.ApolloQueryCall
import com.teldevik.OtpTypeAvailabilityQuery
import com.teldevik.api.graphql.ApolloClient

class OtpTypeAvailibilityInteractor {
    fun execute(context: Context): ApolloQueryCall<OtpTypeAvailabilityQuery.Data> {
        return ApolloClient.apolloClient(context)
            .query(OtpTypeAvailabilityQuery())
    }

}
