/*
 * Gson maps the snake_case token and new-user keys. loginType has no @SerializedName, so it only
 * matches a JSON key spelled loginType.
 */
package com.teldevik.data.domain.response.auth.v2

import com.google.gson.annotations.SerializedName

data class AuthData(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("refresh_token")
    var refreshToken: String? = null,

    @SerializedName("is_new_user")
    var isNewUser: Boolean? = null,

    var loginType: String? = null
)
