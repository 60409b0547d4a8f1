/*
 * Pairs video entries with paging data; a missing data key leaves an empty list, not null.
 */
package com.teldevik.data.domain.response.videos

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf(),
    @SerializedName("pagination")
    var pagination: Pagination? = null
)
