/*
 * One activity record whose fields are all nullable and default to null.
 */
package com.teldevik.data.domain.response.recommendation

data class Activity(
    val userUuid: String? = null,
    val originId: String? = null,
    val priceType: Int? = null,
    val propertyType: Int? = null,
    val cityUUID : String? = null
)
