/*
 * Pairs a nullable label with a nullable value, both defaulting to null.
 */
package com.teldevik.data.domain.models

data class CountryCode(
    val label: String? = null,
    val value: String? = null
)
