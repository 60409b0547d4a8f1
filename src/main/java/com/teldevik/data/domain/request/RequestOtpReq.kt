/*
 * Requests an OTP for a phone number, with portalId defaulting to 1 and typeOtp to SMS.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.enums.EnumTypeOTP

data class RequestOtpReq(
    val phoneNumber: String? = null,
    val portalId: Int = 1,
    val cancelledRequestId: String? = null,
    var typeOtp: EnumTypeOTP? = EnumTypeOTP.SMS
)
