/*
 * Holds optional query parameters for seen listings; each filter stays null unless set.
 */
package com.teldevik.data.domain.request

import com.teldevik.data.domain.models.enums.EnumSearchSeenType
import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType
import com.teldevik.data.domain.request.search.PaginationRequest

/**
 * Only paginationRequest is non-null, falling back to a default-constructed PaginationRequest.
 */
data class GetSeenListingsRequest(
    val uniqueId: String? = null,
    val type: EnumSearchSeenType? = null,
    val paginationRequest: PaginationRequest = PaginationRequest(),
    val sortBy: EnumSearchSortSeenType? = null,
    val savedSearchId: String? = null
)
