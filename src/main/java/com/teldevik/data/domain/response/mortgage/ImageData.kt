/*
 * Pairs an image id with its Attribute, which defaults to a new instance rather than null.
 */
package com.teldevik.data.domain.response.mortgage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("attributes")
    var attributes: Attribute? = Attribute(),
) : Serializable
