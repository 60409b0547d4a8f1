/*
 * Defines the OTP data source that the repository calls. Each method starts a request and returns
 * a BlockingQueue, and the caller takes the single result from it.
 */
package com.teldevik.repositories.verify.datasource

import com.teldevik.data.domain.response.verify.OtpTypeAvailabilityResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.domain.response.verify.VerifyOtpResponse
import com.teldevik.type.RequestOtpRequest
import com.teldevik.type.VerifyOtpRequest

import java.util.concurrent.BlockingQueue

interface VerifyPhoneDataSource {
    fun requestOtp(request: RequestOtpRequest): BlockingQueue<RequestOtpResponse>
    fun verifyOtp(request: VerifyOtpRequest): BlockingQueue<VerifyOtpResponse>
    fun otpTypeAvailability(): BlockingQueue<OtpTypeAvailabilityResponse>
}
