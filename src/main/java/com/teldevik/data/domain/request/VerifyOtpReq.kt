/*
 * Submits an OTP code for a request id, with typeOTP non-null and defaulting to WHATSAPP.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.enums.EnumTypeOTP

data class VerifyOtpReq(
    val requestId: String? = null,
    val code: String? = null,
    val typeOTP: EnumTypeOTP = EnumTypeOTP.WHATSAPP,
)
