/*
 * Gson reads body, title and deeplink from the JSON keys of the same names, and each field is
 * nullable with a null default.
 */
package com.teldevik.data.domain.models.netcore

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NetcorePayload (
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
) : Serializable
