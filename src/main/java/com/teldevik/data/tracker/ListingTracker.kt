/*
 * Describes a tracked listing: properties is required, market defaults to "Local", and the other
 * strings default to empty.
 */
package com.teldevik.data.tracker

import com.teldevik.data.domain.models.Properties

data class ListingTracker(
    val properties: Properties,
    val market: String = "Local",
    val channel: String? = "",
    val productId: String? = "",
    val productName: String? = ""
)
