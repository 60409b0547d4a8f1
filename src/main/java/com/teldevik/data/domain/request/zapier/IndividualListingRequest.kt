/*
 * Gson body for an individual listing lead. The contact fields default to empty strings, and
 * timeStamp defaults to the clock reading taken when each instance is built.
 */
package com.teldevik.data.domain.request.zapier

import com.google.gson.annotations.SerializedName

data class IndividualListingRequest(
    @SerializedName("name")
    val name: String? = "",

    @SerializedName("email")
    val email: String? = "",

    @SerializedName("phoneNumber")
    val phoneNumber: String? = "",

    @SerializedName("time")
    var timeTarget: String? = "",

    @SerializedName("timeStamp")
    var timeStamp: Long? = System.currentTimeMillis(),

    @SerializedName("source")
    val source: String? = "Iklankan Properti Apps"
)
