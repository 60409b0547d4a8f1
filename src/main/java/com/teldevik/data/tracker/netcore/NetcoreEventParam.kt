/*
 * Holds the data for one Netcore event; every field is nullable and defaults to null, so callers
 * set only what they have.
 */
package com.teldevik.data.tracker.netcore

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest

data class NetcoreEventParam(
    val user: User? = null,
    val properties: Properties? = null,
    val eventSource: String? = null,
    val filterRequest: FindPropertiesByFiltersRequest? = null,
    val deeplinkUrl: String? = null
)
