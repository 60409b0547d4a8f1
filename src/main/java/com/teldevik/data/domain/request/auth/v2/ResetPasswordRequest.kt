package com.teldevik.data.domain.request.auth.v2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Filled across the reset screens: the number first, then the new password, then the OTP
 * exchange's request id and code. Passed between screens, so Serializable.
 */
data class ResetPasswordRequest(
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    var password: String? = null,
    @SerializedName("password_confirmation")
    var passwordConfirmation: String? = null,
    @SerializedName("request_id")
    var requestId: String? = null,
    var otp: String? = null
) : Serializable
