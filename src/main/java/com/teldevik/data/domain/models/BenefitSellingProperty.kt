/*
 * Holds an optional logo id, title and description, each defaulting to null.
 */
package com.teldevik.data.domain.models

data class BenefitSellingProperty(
    val logoId: Int? = null,
    val title: String? = null,
    val desc: String? = null
)
