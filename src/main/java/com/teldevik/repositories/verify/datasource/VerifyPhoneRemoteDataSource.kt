/*
 * Implements the OTP data source over Apollo GraphQL. Each method builds its call through an
 * interactor, enqueues it and returns a one-slot ArrayBlockingQueue right away. The Apollo
 * callback fills one response object, mapping the data on success or recording the error, and then
 * adds that object to the queue. Callers block on take() until the network answers.
 */
package com.teldevik.repositories.verify.datasource

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.teldevik.OtpTypeAvailabilityQuery
import com.teldevik.RequestOtpMutation
import com.teldevik.VerifyOtpMutation
import com.teldevik.data.domain.response.verify.Errors
import com.teldevik.data.domain.response.verify.OtpTypeAvailabilityResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.domain.response.verify.VerifyOtpResponse
import com.teldevik.data.mappers.OtpTypeAvailibilityMapper
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.data.mappers.VerifyOtpMapper
import com.teldevik.queries.OtpTypeAvailibilityInteractor
import com.teldevik.queries.RequestOtpInteractor
import com.teldevik.queries.VerifyOtpInteractor
import com.teldevik.type.RequestOtpRequest
import com.teldevik.type.VerifyOtpRequest

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue

/**
 * The context is passed only to the interactors' execute calls.
 */
class VerifyPhoneRemoteDataSource(val context: Context) : VerifyPhoneDataSource {
    override fun requestOtp(request: RequestOtpRequest): BlockingQueue<RequestOtpResponse> {
        // The queue has capacity one because each callback path adds exactly one response.
        val result = ArrayBlockingQueue<RequestOtpResponse>(1)
        // This object is created before the call, and the callback fills it in on Apollo's thread.
        val responseOtpRequest = RequestOtpResponse()
        RequestOtpInteractor(request = request).execute(context)?.enqueue(object :
            ApolloCall.Callback<RequestOtpMutation.Data>() {
            override fun onResponse(response: Response<RequestOtpMutation.Data>) {
                if (response.hasErrors()) {
                    responseOtpRequest.status = false
                    // Only the first GraphQL error's message is kept, and status is false.
                    responseOtpRequest.message = response.errors?.get(0)?.message
                } else {
                    responseOtpRequest.status = true
                    // data is null when the response data or its requestOtp field is null.
                    // Otherwise the mapper turns it into the local type.
                    responseOtpRequest.data =
                        response.data?.requestOtp()?.let { RequestOtpMapper.toLocalRequestOtp(it) }
                }
                result.add(responseOtpRequest)
            }

            override fun onFailure(e: ApolloException) {
                responseOtpRequest.status = false
                // If the exception has no message, toString() stores the text "null" rather than a
                // null value.
                responseOtpRequest.message = e.message.toString()
                result.add(responseOtpRequest)
            }
        })
        return result
    }

    override fun verifyOtp(request: VerifyOtpRequest): BlockingQueue<VerifyOtpResponse> {
        val result = ArrayBlockingQueue<VerifyOtpResponse>(1)
        val responseOtpVerifyRequest = VerifyOtpResponse()
        VerifyOtpInteractor(
            request = request
        ).execute(context)?.enqueue(object : ApolloCall.Callback<VerifyOtpMutation.Data>() {
            override fun onResponse(response: Response<VerifyOtpMutation.Data>) {
                if (response.hasErrors()) {
                    // For each GraphQL error, Errors.getErrorExtension reads the extension data,
                    // which is stored next to that error's message.
                    response.errors?.forEach {
                        val errors = mutableListOf<Errors>()
                        val errorStatus = Errors.getErrorExtension(it)
                        errors.add(Errors(message = it.message, extensions = errorStatus))
                        responseOtpVerifyRequest.errors = errors
                    }
                } else {
                    // No status field is set here, so success shows only as data without errors.
                    responseOtpVerifyRequest.data = response.data?.verifyOtp()
                        ?.let { VerifyOtpMapper.toLocalVerifyOtp(it) }
                }
                result.add(responseOtpVerifyRequest)
            }

            override fun onFailure(e: ApolloException) {
                // On failure, only the message is set, and data and errors keep their defaults.
                responseOtpVerifyRequest.message = e.message.toString()
                result.add(responseOtpVerifyRequest)
            }
        })
        return result
    }

    override fun otpTypeAvailability(): BlockingQueue<OtpTypeAvailabilityResponse> {
        val result = ArrayBlockingQueue<OtpTypeAvailabilityResponse>(1)
        val responseOtpTypeAvailability = OtpTypeAvailabilityResponse()
        OtpTypeAvailibilityInteractor().execute(context)
            ?.enqueue(object : ApolloCall.Callback<OtpTypeAvailabilityQuery.Data>() {
                override fun onResponse(response: Response<OtpTypeAvailabilityQuery.Data>) {
                    if (response.hasErrors()) {
                        responseOtpTypeAvailability.status = false
                        responseOtpTypeAvailability.message = response.errors?.get(0)?.message
                    } else {
                        // status true with null data means the query succeeded but returned no
                        // OtpTypeAvailability field. The repository then treats this as SMS.
                        responseOtpTypeAvailability.status = true
                        responseOtpTypeAvailability.data =
                            response.data?.OtpTypeAvailability()?.let {
                                OtpTypeAvailibilityMapper.toLocalOtpTypeAvailability(it)
                            }
                    }
                    result.add(responseOtpTypeAvailability)
                }

                override fun onFailure(e: ApolloException) {
                    // Status is not set here, so it keeps the default of the response object.
                    responseOtpTypeAvailability.message = e.message.toString()
                    result.add(responseOtpTypeAvailability)
                }
            })
        return result
    }

}
