/*
 * Login result holding a token plus the legacy_code, is_success and message keys that
 * RestBaseResponse also maps, each nullable.
 */
package com.teldevik.data.domain.response.auth.login

import com.google.gson.annotations.SerializedName

data class LoginResp(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("legacy_code")
    val code: Int? = null,
    @SerializedName("is_success")
    val status: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
