/*
 * Base for REST responses that maps the JSON keys legacy_code, is_success and message onto code,
 * status and message.
 */
package com.teldevik.data.domain.response

import com.google.gson.annotations.SerializedName

abstract class RestBaseResponse(
    @SerializedName("legacy_code")
    val code: Int?,
    @SerializedName("is_success")
    val status: Boolean?,
    @SerializedName("message")
    val message: String?
) {
    constructor(): this(null, null, null)
    /**
     * Here code is always null.
     */
    constructor(status: Boolean?, message: String?): this(null, status, message)
}
