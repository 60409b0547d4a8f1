/*
 * Body carrying only the email, sent by Gson under the key "email".
 */
package com.teldevik.data.domain.request.auth

import com.google.gson.annotations.SerializedName

data class ForgotPasswordReq(
    @SerializedName("email") val email: String?
)
