/*
 * Gson request body carrying an optional size for city short videos.
 */
package com.teldevik.data.domain.request.videos

import com.google.gson.annotations.SerializedName

data class ShortVideoCityReq(
    @SerializedName("size")
    val size: Int? = null
)
