/*
 * Immutable holder for a user's name, phone number and email, all optional.
 */
package com.teldevik.data.domain.models

data class User(
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null
)
