/*
 * Outer wrapper: Gson parses the nested response object, leaving null when absent.
 */
package com.teldevik.data.domain.response.videos

import com.google.gson.annotations.SerializedName

data class ShortVideosResponse(
    @SerializedName("response")
    var response: Response? = null
)
