/*
 * Credentials request whose grant type defaults to "password", so callers usually pass only
 * username and password.
 */
package com.teldevik.data.domain.request.auth

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("grant_type") val grantType: String? = defaultGrantType,
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null
) {
    companion object {
        /**
         * Used only when grantType is omitted; passing null explicitly keeps null instead.
         */
        const val defaultGrantType = "password"
    }
}
