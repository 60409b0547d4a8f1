/*
 * Request body pairing an email address with its password for signing in.
 */
package com.teldevik.data.domain.request.auth.v2

data class LoginByEmailRequest(
    val email: String?,
    val password: String?
)
