/*
 * Serializable request carrying a Facebook token under "access_token", plus an optional name under
 * its property name.
 */
package com.teldevik.data.domain.request.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginFbReq(
    @SerializedName("access_token") val facebookAccessToken: String? = null,
    var name: String? = null
) : Serializable
