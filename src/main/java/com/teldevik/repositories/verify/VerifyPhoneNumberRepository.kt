/*
 * Holds one shared repository that forwards OTP requests, OTP checks and channel-availability
 * lookups to the data source given to init. requestOtp first waits for the availability answer and
 * rebuilds the request with WhatsApp or SMS as its type.
 */
package com.teldevik.repositories.verify

import com.teldevik.data.domain.response.verify.OtpTypeAvailabilityResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.domain.response.verify.VerifyOtpResponse
import com.teldevik.repositories.verify.datasource.VerifyPhoneDataSource
import com.teldevik.repositories.verify.datasource.VerifyPhoneRemoteDataSource
import com.teldevik.type.EnumTypeOTP
import com.teldevik.type.RequestOtpRequest
import com.teldevik.type.VerifyOtpRequest

import java.util.concurrent.BlockingQueue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyPhoneNumberRepository {

    companion object {
        @get:JvmName("instance")
        val instance: VerifyPhoneNumberRepository by lazy { VerifyPhoneNumberRepository() }
        fun getInstance() = instance
    }

    /**
     * This stays null until init is called. Every method reaches it with a safe call, so before
     * init they all return null.
     */
    private var verifyPhoneDataSource: VerifyPhoneDataSource? = null

    fun init(remoteDataSource: VerifyPhoneRemoteDataSource) {
        verifyPhoneDataSource = remoteDataSource
    }

    /**
     * If no data source is set, take() is skipped and the type falls back to SMS. The method then
     * returns null.
     */
    suspend fun requestOtp(request: RequestOtpRequest): BlockingQueue<RequestOtpResponse>? {
        // Waiting for the availability result blocks, so it runs on the IO dispatcher.
        val newRequest = withContext(Dispatchers.IO) {
            RequestOtpRequest.builder()
                .phoneNumber(request.phoneNumber())
                .portalId(request.portalId())
                .cancelledRequestId(request.cancelledRequestId())
                .type(getOtpType(otpTypeAvailability()?.take()))
                .build()
        }

        return verifyPhoneDataSource?.requestOtp(newRequest)
    }

    /**
     * The request is sent as given, so the caller's own type is kept and availability is not
     * looked up.
     */
    suspend fun otpTypeRequestOtp(request: RequestOtpRequest): BlockingQueue<RequestOtpResponse>? {
        return verifyPhoneDataSource?.requestOtp(request)
    }

    suspend fun verifyOtp(request: VerifyOtpRequest): BlockingQueue<VerifyOtpResponse>? {
        return verifyPhoneDataSource?.verifyOtp(request)
    }

    /**
     * WhatsApp is chosen only when data.whatsapp is exactly true. False, null data, an error
     * response and a null response all give SMS.
     */
    private fun getOtpType(response: OtpTypeAvailabilityResponse?): EnumTypeOTP {
        return if (response?.data?.whatsapp == true) {
            EnumTypeOTP.WHATSAPP
        } else {
            EnumTypeOTP.SMS
        }
    }

    fun otpTypeAvailability(): BlockingQueue<OtpTypeAvailabilityResponse>? {
        return verifyPhoneDataSource?.otpTypeAvailability()
    }

}
