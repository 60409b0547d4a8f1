/*
 * Saved-search listing request: portal and sort default to the build's portal and most recently
 * added, while pagination must always be supplied.
 */
package com.teldevik.data.domain.request

import com.teldevik.BuildConfig
import com.teldevik.data.domain.models.enums.EnumSavedSearchSort
import com.teldevik.data.domain.request.search.PaginationRequest

data class GetSavedSearchRequest(
    val portalId: Int? = BuildConfig.DEFAULT_PORTAL_ID,
    val sort: EnumSavedSearchSort? = EnumSavedSearchSort.RECENT_ADDED,
    val paginationRequest: PaginationRequest
)
