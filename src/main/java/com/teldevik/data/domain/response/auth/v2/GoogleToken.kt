package com.teldevik.data.domain.response.auth.v2

import com.google.gson.annotations.SerializedName

/**
 * Reply of Google's token exchange.
 */
data class GoogleToken(
    @SerializedName("access_token")
    val accessToken: String? = null
)
