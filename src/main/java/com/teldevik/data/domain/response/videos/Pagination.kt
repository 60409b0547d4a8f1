/*
 * Gson fills the page position and counts of a paged result; a missing key leaves null.
 */
package com.teldevik.data.domain.response.videos

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("pageCount")
    var pageCount: Int? = null,
    @SerializedName("totalCount")
    var totalCount: Int? = null
)
