package com.teldevik.data.domain.request.auth.v2

import com.google.gson.annotations.SerializedName
import com.teldevik.data.domain.models.enums.LoginType

import java.io.Serializable

/**
 * One body for every way of registering; loginType tells which one, and accessToken carries the
 * Facebook or Google token. Passed between screens, so Serializable.
 */
data class RegisterRequest(
    var name: String? = null,
    var email: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    var password: String? = null,
    @SerializedName("request_id")
    var requestId: String? = null,
    @SerializedName("login_type")
    var loginType: LoginType? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    var otp: String? = null
) : Serializable
