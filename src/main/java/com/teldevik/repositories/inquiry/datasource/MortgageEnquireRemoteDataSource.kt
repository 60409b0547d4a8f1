/*
 * Runs the mortgage enquiry mutation and the check-by-phone-number query through Apollo, and
 * reports each outcome through a one-slot blocking queue. Both methods follow the same steps. They
 * build the operation with an interactor, enqueue it, and return the empty queue at once. The
 * callback then fills one MortgageEnquireResponse and adds it. When execute yields null, nothing
 * is enqueued and the queue stays empty.
 */
package com.teldevik.repositories.inquiry.datasource

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.CheckMortgageByPhonenumberQuery
import com.teldevik.MortgageEnquireMutation
import com.teldevik.data.domain.response.inquiry.MortgageEnquireResponse
import com.teldevik.queries.CheckMortgageByPhoneNumberInteractor
import com.teldevik.queries.MortgageEnquireInteractor
import com.teldevik.type.CheckMortgageByPhonenumberRequest
import com.teldevik.type.MortgageEnquireRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

class MortgageEnquireRemoteDataSource(val context: Context): MortgageEnquireDataSource {
    override fun morgageEnquire(request: MortgageEnquireRequest): BlockingQueue<MortgageEnquireResponse> {
        val response = ArrayBlockingQueue<MortgageEnquireResponse>(1)
        val liveData = MortgageEnquireResponse()

        MortgageEnquireInteractor(request).execute(context)?.enqueue(object: ApolloCall.Callback<MortgageEnquireMutation.Data>() {
            override fun onResponse(apolloResponse: Response<MortgageEnquireMutation.Data>) {
                if(apolloResponse.hasErrors()) {
                    liveData.status = false
                    // On GraphQL errors, status is false and only the first error's message is
                    // passed on.
                    liveData.message = apolloResponse.errors?.get(0)?.message
                } else {
                    liveData.status = true
                    // Data carries the server's isSucceeded flag. It is null if the payload or
                    // mortgageEnquire is missing, even though status is true.
                    liveData.data = apolloResponse.data?.mortgageEnquire()?.isSucceeded()
                    // An empty message marks success here, unlike the enquire path, which uses the
                    // server's status message.
                    liveData.message = ""
                }

                response.add(liveData)
            }
            override fun onFailure(e: ApolloException) {
                liveData.status = false
                // An ApolloException also yields status false, with the exception text as the
                // message; when the exception has no message, toString() gives the text "null".
                liveData.message = e.message.toString()

                response.add(liveData)
            }
        })

        return response
    }

    override fun checkMortgageByPhoneNumer(request: CheckMortgageByPhonenumberRequest): BlockingQueue<MortgageEnquireResponse> {
        val response = ArrayBlockingQueue<MortgageEnquireResponse>(1)
        val liveData = MortgageEnquireResponse()

        CheckMortgageByPhoneNumberInteractor(request).execute(context)?.enqueue(object: ApolloCall.Callback<CheckMortgageByPhonenumberQuery.Data>() {
            override fun onResponse(apolloResponse: Response<CheckMortgageByPhonenumberQuery.Data>) {
                if(apolloResponse.hasErrors()) {
                    liveData.status = false
                    liveData.message = apolloResponse.errors?.get(0)?.message
                } else {
                    liveData.status = true
                    // Data holds the isExist flag from CheckMortgageByPhonenumber rather than a
                    // success flag, so the same response type carries a different value than in
                    // morgageEnquire.
                    liveData.data = apolloResponse.data?.CheckMortgageByPhonenumber()?.isExist()
                    liveData.message = ""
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

}
