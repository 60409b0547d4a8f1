/*
 * Gson maps the netcore_url and flagging JSON keys onto this Serializable holder, and both fields
 * default to null.
 */
package com.teldevik.data.domain.models.netcore

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NetcoreCustomPayload(
    @SerializedName("netcore_url")
    val netcoreUrl: String? = null,
    @SerializedName("flagging")
    val flagging: String? = null,
) : Serializable
