/*
 * Request body carrying one access token, serialized by Gson under the key access_token.
 */
package com.teldevik.data.domain.request.auth.v2

import com.google.gson.annotations.SerializedName

data class LoginByGoogleRequest(
    @SerializedName("access_token")
    val accessToken: String?
)
