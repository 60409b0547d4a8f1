/*
 * Gson target for a forgot-password reply's code and message; either may be null.
 */
package com.teldevik.data.domain.response.auth.password

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResp(
    @field:SerializedName("code")
    val code: Int?,

    @field:SerializedName("message")
    val message: String?
)
