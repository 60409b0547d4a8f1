/*
 * A keyed price bracket whose key, from and to default to null.
 */
package com.teldevik.data.domain.request

data class PriceRangeRequest(
    val key: String? = null,
    val from: Double? = null,
    val to: Double? = null
)
