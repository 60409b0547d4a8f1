/*
 * Builds a GetAllActivityQuery call from a nullable request; a null request still becomes a
 * defined input whose value is null, and it is sent as such.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.GetAllActivityQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.GetAllActivityRequest

class GetAllActivityInterarctor(val request: GetAllActivityRequest?) {
    fun execute(context: Context): ApolloQueryCall<GetAllActivityQuery.Data> {
        return ApolloClient.apolloClient(context).query(GetAllActivityQuery(Input.fromNullable(request)))
    }
}
