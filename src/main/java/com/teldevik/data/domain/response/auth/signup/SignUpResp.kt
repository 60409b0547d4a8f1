/*
 * Gson fills code and message from a sign-up reply; absent fields stay null.
 */
package com.teldevik.data.domain.response.auth.signup

import com.google.gson.annotations.SerializedName

data class SignUpResp(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null
)
