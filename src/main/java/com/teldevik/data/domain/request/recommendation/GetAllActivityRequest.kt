/*
 * Immutable request for a user's activities, defaulting to newest first and page 1 of 10 items.
 */
package com.teldevik.data.domain.request.recommendation

import com.teldevik.data.domain.request.search.PaginationRequest

data class GetAllActivityRequest(
    val userUuid: String? = null,
    val sortBy: EnumActivitySort? = EnumActivitySort.NEWEST,
    val paginationRequest: PaginationRequest = PaginationRequest(1, 10)
)
