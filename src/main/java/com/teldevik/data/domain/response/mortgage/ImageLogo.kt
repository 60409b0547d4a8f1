/*
 * Wraps ImageData under the JSON key data and defaults it to an empty instance.
 */
package com.teldevik.data.domain.response.mortgage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageLogo(
    @SerializedName("data")
    var data: ImageData? = ImageData()
) : Serializable
