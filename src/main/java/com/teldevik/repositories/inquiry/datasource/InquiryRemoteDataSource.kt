/*
 * Sends enquiry and bulk-enquiry mutations through Apollo and reports each outcome through a
 * one-slot blocking queue. Each method builds its mutation with an interactor, enqueues it, and
 * returns the still-empty queue right away. The Apollo callback then fills a new response object
 * and adds it once, so a caller can take() to wait for the result. If execute yields null, no call
 * is enqueued and the queue stays empty.
 */
package com.teldevik.repositories.inquiry.datasource

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.BulkEnquireMutation
import com.teldevik.EnquireMutation
import com.teldevik.data.domain.response.inquiry.BulkEnquireResponse
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.mappers.EnquireMapper
import com.teldevik.queries.BulkEnquireInteractor
import com.teldevik.queries.EnquireInteractor
import com.teldevik.type.BulkEnquireRequest
import com.teldevik.type.EnquiryRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

class InquiryRemoteDataSource(val context: Context): InquiryDataSource {
    override fun enquire(request: EnquiryRequest): BlockingQueue<EnquireResponse> {
        // Capacity one matches the single add made by whichever callback runs.
        val response = ArrayBlockingQueue<EnquireResponse>(1)
        val liveData = EnquireResponse()
        EnquireInteractor(request).execute(context)?.enqueue(object: ApolloCall.Callback<EnquireMutation.Data>() {
            override fun onResponse(apolloResponse: Response<EnquireMutation.Data>) {
                if(apolloResponse.hasErrors()) {
                    liveData.status = false
                    // Only the first GraphQL error's message is passed on.
                    liveData.message = apolloResponse.errors?.get(0)?.message
                } else {
                    liveData.status = true
                    // Data is mapped only when the mutation returned an enquire object; otherwise
                    // data is null while status stays true.
                    liveData.data = if (apolloResponse.data != null && apolloResponse.data?.enquire() != null)
                        EnquireMapper.toLocalEnquire(apolloResponse.data?.enquire()!!) else null
                    liveData.message = apolloResponse.data?.enquire()?.statusMessage()
                }

                response.add(liveData)
            }
            override fun onFailure(e: ApolloException) {
                liveData.status = false
                liveData.message = e.message.toString()

                response.add(liveData)
            }
        })

        return response
    }

    override fun bulkEnquire(request: BulkEnquireRequest): BlockingQueue<BulkEnquireResponse> {
        val response = ArrayBlockingQueue<BulkEnquireResponse>(1)
        val liveData = BulkEnquireResponse()

        BulkEnquireInteractor(request).execute(context)?.enqueue(object: ApolloCall.Callback<BulkEnquireMutation.Data>() {
            override fun onResponse(apolloResponse: Response<BulkEnquireMutation.Data>) {
                // Bulk results report only success or failure: no data or message is copied from
                // the response.
                liveData.isSucceeded = !apolloResponse.hasErrors()
                response.add(liveData)
            }
            override fun onFailure(e: ApolloException) {
                liveData.isSucceeded = false
                response.add(liveData)
            }
        })

        return response
    }
}
