/*
 * Request body carrying just the email address for a password reset.
 */
package com.teldevik.data.domain.request.auth.v2

data class ForgetPasswordRequest(
    val email: String?
)
