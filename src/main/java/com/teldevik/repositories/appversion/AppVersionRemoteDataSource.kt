/*
 * Runs a GraphQL version query through Apollo and hands its one result back through a one-slot
 * blocking queue. getVersion builds the call, registers a callback and returns the queue at once,
 * before any answer arrives. Later, the callback fills a single shared GetVersionResp, either from
 * the response or from the failure, and adds it to the queue. A caller must take from the queue to
 * wait for the answer.
 */
package com.teldevik.repositories.appversion

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.GetVersionQuery
import com.teldevik.data.domain.response.GetVersionResp
import com.teldevik.data.mappers.GetVersionMapper
import com.teldevik.queries.GetVersionInteractor

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

class AppVersionRemoteDataSource(val context: Context) : AppVersionDataSource {

    override suspend fun getVersion(): BlockingQueue<GetVersionResp> {
        // Capacity one matches the single result that either callback adds.
        val queueModel: BlockingQueue<GetVersionResp> = ArrayBlockingQueue(1)

        val responses: GetVersionResp = GetVersionResp()

        // If execute yields null, no callback is registered and nothing is ever added to the
        // returned queue.
        val versionQuery = GetVersionInteractor().execute(context)

        versionQuery?.enqueue(object : ApolloCall.Callback<GetVersionQuery.Data>() {
            override fun onResponse(response: Response<GetVersionQuery.Data>) {

                with(responses) {
                    if (response.hasErrors()) {
                        status = false
                        // Only the first error's message is kept; the other errors are dropped.
                        message = response.errors?.get(0)?.message
                    } else {
                        status = true
                        // data stays unset when the response carries no GetVersion payload, yet
                        // status is still true.
                        data = response.data?.GetVersion()?.let { GetVersionMapper.toLocalAppVersion(it) }
                        message = "Get data successful"
                    }
                }

                queueModel.add(responses)

            }

            override fun onFailure(e: ApolloException) {
                with(responses) {
                    status = false
                    // A null exception message becomes the text "null" through toString.
                    message = e.message.toString()
                }

                queueModel.add(responses)
            }
        })


        return queueModel
    }
}
