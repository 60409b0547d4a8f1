/*
 * Gson parses a token-check reply into a validity flag and a nested payload. Every field is
 * nullable, so a missing key leaves null rather than failing the parse.
 */
package com.teldevik.data.domain.response.auth.token

import com.google.gson.annotations.SerializedName

data class TokenInfoResp(
    @SerializedName("isValid")
    val isValid: Boolean? = null,
    @SerializedName("payload")
    val payload: Payload? = null
) {
    data class Payload(
        @SerializedName("accessToken")
        val accessToken: String? = null,
        @SerializedName("encryptedMarketAccessToken")
        val encryptedMarketAccessToken: String? = null,
        @SerializedName("userId")
        val userId: Int? = null,
        @SerializedName("userRole")
        val userRole: String? = null
    )
}
