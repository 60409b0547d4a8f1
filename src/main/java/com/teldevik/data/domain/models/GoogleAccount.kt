/*
 * Holds the identity fields from a Google sign-in, all optional, plus a mutable access token.
 */
package com.teldevik.data.domain.models

import java.io.Serializable

data class GoogleAccount (
    val googleId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,

    var accessToken : String? = null
): Serializable
