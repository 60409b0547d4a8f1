/*
 * Describes a bank with an id and attributes mapped by Gson, plus checked and isFirst flags that
 * have no SerializedName and default to false.
 */
package com.teldevik.data.domain.response.mortgage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banks(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("attributes")
    var attributes: Attributes? = Attributes(),
    var checked: Boolean = false,
    var isFirst: Boolean = false
) : Serializable
