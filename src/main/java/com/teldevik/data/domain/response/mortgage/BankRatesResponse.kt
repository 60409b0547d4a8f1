/*
 * Wraps a list of BankRates with an error flag, mapped by Gson from the error and data keys.
 */
package com.teldevik.data.domain.response.mortgage

import com.google.gson.annotations.SerializedName

data class BankRatesResponse(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("data")
    var data: ArrayList<BankRates> = arrayListOf(),
)
