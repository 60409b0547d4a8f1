/*
 * Gson fills one video entry from JSON by these SerializedName keys, which must match the JSON
 * exactly, spelling included.
 */
package com.teldevik.data.domain.response.videos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build it with no arguments.
 */
data class Data(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("originId")
    var originId: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("thubmnailImageUrl")
    var thubmnailImageUrl: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null
)
