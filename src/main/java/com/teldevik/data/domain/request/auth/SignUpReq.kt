/*
 * Sign-up request mapping each Kotlin property to a snake_case JSON key through Gson annotations.
 */
package com.teldevik.data.domain.request.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; noPasswordStrength alone defaults to false, while all the others
 * default to null.
 */
data class SignUpReq(
    @SerializedName("alert_subscribe_status") val alertSubscribeStatus: Int? = null,
    @SerializedName("contact_no") val contactNo: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("no_password_strength") val noPasswordStrength: Boolean? = false,
    @SerializedName("password") val password: String? = null,
    @SerializedName("repeat_password") val repeatPassword: String? = null,
    @SerializedName("username") val username: String? = null
)
