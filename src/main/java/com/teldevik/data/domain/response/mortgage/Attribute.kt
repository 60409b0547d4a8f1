/*
 * Maps one Gson-parsed media item by its name, URL, caption and alternative text, with each field
 * nullable and defaulting to null.
 */
package com.teldevik.data.domain.response.mortgage

import com.google.gson.annotations.SerializedName

data class Attribute(

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("alternativeText")
        var alternativeText: String? = null,

        @SerializedName("caption")
        var caption: String? = null,

        @SerializedName("url")
        var url: String? = null
)
