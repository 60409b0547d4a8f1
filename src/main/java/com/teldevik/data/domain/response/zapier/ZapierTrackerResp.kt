/*
 * Holds a response parsed by Gson, mapping JSON keys such as request_id onto nullable string
 * fields that default to null.
 */
package com.teldevik.data.domain.response.zapier

import com.google.gson.annotations.SerializedName

data class ZapierTrackerResp(

	@field:SerializedName("attempt")
	val attempt: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("request_id")
	val requestId: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
