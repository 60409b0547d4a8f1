/*
 * Holds the strings under the JSON response key, or null when absent.
 */
package com.teldevik.data.domain.response.videos

import com.google.gson.annotations.SerializedName

data class ShortVideoCitiesResponse(
    @SerializedName("response")
    var response: ArrayList<String>? = null
)
