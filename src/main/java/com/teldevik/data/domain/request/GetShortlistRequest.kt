/*
 * Mutable shortlist request whose JSON keys Gson reads from the SerializedName annotations.
 */
package com.teldevik.data.domain.request

import com.google.gson.annotations.SerializedName
import com.teldevik.BuildConfig
import com.teldevik.data.domain.models.enums.EnumSortShortlist
import com.teldevik.data.domain.request.search.PaginationRequest

/**
 * With no arguments it uses PaginationRequest(1, 20), the build's default portal and RECENT_ADDED
 * sorting.
 */
data class GetShortlistRequest(
    @SerializedName("paginationRequest")
    var paginationRequest: PaginationRequest = PaginationRequest(1, 20),
    @SerializedName("portalId")
    var portalId: Int = BuildConfig.DEFAULT_PORTAL_ID,
    @SerializedName("sort")
    var sort: EnumSortShortlist = EnumSortShortlist.RECENT_ADDED
)
