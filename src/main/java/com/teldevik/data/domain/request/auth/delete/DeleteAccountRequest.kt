/*
 * Request body holding the reason the user gives for account deletion.
 */
package com.teldevik.data.domain.request.auth.delete

data class DeleteAccountRequest(
    val reason: String?
)
