package com.teldevik.data.domain.request.auth.v2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Login with a phone number once its OTP is entered; passed between screens, so Serializable.
 */
data class LoginByPhoneRequest(
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("request_id")
    var requestId: String? = null,
    var otp: String? = null
) : Serializable
