/*
 * Request body carrying one email address to check, with nothing else.
 */
package com.teldevik.data.domain.request.auth.v2

data class CheckEmailRequest(
    val email: String?
)
