/*
 * Maps a verify reply whose "errors" list may contain null entries; message has no annotation, so
 * Gson matches its field name.
 */
package com.teldevik.data.domain.response.verify

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(

	@SerializedName("errors")
	var errors: List<Errors?>? = null,

	@SerializedName("data")
	var data: VerifyOtp? = null,

	var message: String? = null
) {
	data class VerifyOtp(
		val requestId: String? = null,
		val isSuccess: Boolean? = null
	)
}
