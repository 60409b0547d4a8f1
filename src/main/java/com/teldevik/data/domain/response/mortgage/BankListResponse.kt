/*
 * Wraps a list of Banks with an error flag; data defaults to an empty list.
 */
package com.teldevik.data.domain.response.mortgage

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BankListResponse(

        @SerializedName("data")
        var data: ArrayList<Banks> = arrayListOf(),

        @SerializedName("error")
        var error: Boolean? = null

) : Serializable
