/*
 * Marks listings as seen; every field is nullable and defaults to null when omitted.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.enums.EnumSourceSeenType

data class SeenListingRequest(
    val uniqueId: String? = null,
    val savedSearchId: String? = null,
    val originIds: List<String>? = null,
    val type: EnumSourceSeenType? = null
)
