/*
 * Wraps a possibly null ProjectSearchRequest with Input.fromNullable and returns an unsent
 * ProjectSearchQuery call; a null request is passed as a defined null rather than omitted.
 */
package com.teldevik.queries

import android.content.Context

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.teldevik.ProjectSearchQuery
import com.teldevik.api.graphql.ApolloClient
import com.teldevik.type.ProjectSearchRequest

class GetProjectSearchInteractor(val request: ProjectSearchRequest?) {
    fun execute(context: Context): ApolloQueryCall<ProjectSearchQuery.Data> {
        return ApolloClient.apolloClient(context).query(ProjectSearchQuery(Input.fromNullable(request)))
    }
}
