/*
 * Carries one bank's Gson-mapped details: name, slug, partnership and Syariah flags, and its logo.
 */
package com.teldevik.data.domain.response.mortgage

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * imageLogo starts as an empty ImageLogo, not null, but an explicit JSON null still overwrites it.
 */
data class Attributes(

        @SerializedName("bankName")
        var bankName: String? = null,

        @SerializedName("slug")
        var slug: String? = null,

        @SerializedName("isPartnership")
        var isPartnership: Boolean? = null,

        @SerializedName("isSyariah")
        var isSyariah: Boolean? = null,

        @SerializedName("imageLogo")
        var imageLogo: ImageLogo? = ImageLogo()

) : Serializable
