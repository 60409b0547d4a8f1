package com.teldevik.data.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every result handed to the screens: whether the call succeeded, its message and its
 * payload. REST bodies use the keys is_success, message and data, like RestBaseResponse.
 */
open class BaseResponse<T> {
    @SerializedName("is_success")
    var status: Boolean? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: T? = null
}
