/*
 * Models an account lookup reply by extending BaseResponse with Data as its type argument. Data
 * reports registration, verification, user type, contact details and which sign-in methods are
 * linked. The class is open so the email check can share it.
 */
package com.teldevik.data.domain.response.auth.v2

import com.google.gson.annotations.SerializedName
import com.teldevik.data.domain.response.BaseResponse

open class CheckPhoneResponse : BaseResponse<CheckPhoneResponse.Data>() {
    /**
     * These fields use non-null Kotlin types, yet Gson can still leave them null when a key is
     * missing.
     */
    data class Data(
        @SerializedName("is_registered")
        var isRegistered: Boolean,
        @SerializedName("is_phone_number_verified")
        var isPhoneNumberVerified: Boolean,
        @SerializedName("user_type")
        var userType: String,
        @SerializedName("phone_number")
        var phoneNumber: String,
        @SerializedName("email")
        var email: String,
        @SerializedName("has_password")
        var hasPassword: Boolean,
        @SerializedName("connect_with_facebook")
        var connectWithFacebook: Boolean,
        @SerializedName("connect_with_google")
        var connectWithGoogle: Boolean,
        @SerializedName("connect_with_apple")
        var connectWithApple: Boolean
    )
}
