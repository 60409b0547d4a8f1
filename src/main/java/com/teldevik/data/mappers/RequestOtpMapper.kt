/*
 * Converts between the app's OTP models and the generated GraphQL types. toRemoteRequestOtp builds
 * the outgoing request from a local RequestOtpReq, and toLocalRequestOtp reduces the mutation
 * result to its request id.
 */
package com.teldevik.data.mappers

import com.teldevik.RequestOtpMutation
import com.teldevik.data.domain.models.enums.EnumTypeOTP
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.type.RequestOtpRequest

object RequestOtpMapper {
    fun toLocalRequestOtp(it: RequestOtpMutation.RequestOtp): RequestOtpResponse.RequestOtp {
        return RequestOtpResponse.RequestOtp(
            requestId = it.requestId()
        )
    }

    fun toRemoteRequestOtp(local: RequestOtpReq): RequestOtpRequest {
        // typeOtp is converted only when it is non-null; otherwise the remote type is set to null.
        return RequestOtpRequest.builder()
            .phoneNumber(local.phoneNumber.toString())
            .portalId(local.portalId)
            .cancelledRequestId(local.cancelledRequestId)
            .type(if (local.typeOtp != null) toRemoteTypeOtp(local.typeOtp!!) else null)
            .build()
    }

    private fun toRemoteTypeOtp(typeOTP: EnumTypeOTP): com.teldevik.type.EnumTypeOTP {
        // valueOf looks up the remote constant whose name equals rawValue and throws
        // IllegalArgumentException when there is none.
        return com.teldevik.type.EnumTypeOTP.valueOf(typeOTP.rawValue)
    }
}
