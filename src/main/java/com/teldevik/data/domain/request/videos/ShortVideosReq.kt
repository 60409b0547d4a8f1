/*
 * Paged short-video request; any argument left out defaults to page 1, five per page and no city
 * filter.
 */
package com.teldevik.data.domain.request.videos

import com.google.gson.annotations.SerializedName

data class ShortVideosReq(
    @SerializedName("page")
    val page: Int? = 1,
    @SerializedName("pageSize")
    val pageSize: Int? = 5,
    @SerializedName("city")
    val city: String? = null
)
