/*
 * Translates OTP verification in both directions. toLocalVerifyOtp wraps the returned request id
 * and success flag, and toRemoteVerifyOtp builds the outgoing request.
 */
package com.teldevik.data.mappers

import com.teldevik.VerifyOtpMutation
import com.teldevik.data.domain.request.VerifyOtpReq
import com.teldevik.data.domain.response.verify.VerifyOtpResponse
import com.teldevik.type.EnumTypeOTP
import com.teldevik.type.VerifyOtpRequest

object VerifyOtpMapper {

    fun toLocalVerifyOtp(otp: VerifyOtpMutation.VerifyOtp): VerifyOtpResponse.VerifyOtp {
        return VerifyOtpResponse.VerifyOtp(otp.requestId(), otp.isSuccess())
    }

    /**
     * The code and requestId are passed through toString(). The OTP type is matched to an
     * EnumTypeOTP constant by its rawValue, and valueOf throws IllegalArgumentException when no
     * constant has exactly that name.
     */
    fun toRemoteVerifyOtp(verifyOtpReq: VerifyOtpReq): VerifyOtpRequest =
        VerifyOtpRequest.builder().code(verifyOtpReq.code.toString())
            .requestId(verifyOtpReq.requestId.toString())
            .type(EnumTypeOTP.valueOf(verifyOtpReq.typeOTP.rawValue)).build()
}
