/*
 * Binds BaseResponse to the nested RequestOtp payload, which carries a request id and two nullable
 * integers.
 */
package com.teldevik.data.domain.response.verify

import com.teldevik.data.domain.response.BaseResponse

class RequestOtpResponse : BaseResponse<RequestOtpResponse.RequestOtp>() {
    data class RequestOtp(
        val requestId: String? = null,
        val pinExpiry: Int? = null,
        val nextEventAwait: Int? = null
    )
}
