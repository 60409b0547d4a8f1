/*
 * Total, sell and rent counts, each nullable and defaulting to null.
 */
package com.teldevik.data.domain.response.recommendation

data class Count(
    val total: Int? = null,
    val sell: Int? = null,
    val rent: Int? = null,
)
