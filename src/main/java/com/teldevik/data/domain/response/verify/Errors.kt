/*
 * Models one GraphQL error entry and reads its numeric code from an Apollo Error.
 */
package com.teldevik.data.domain.response.verify

import com.apollographql.apollo.api.Error
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Errors(

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("path")
	val path: List<String>? = null,

	@SerializedName("extensions")
	val extensions: Extensions? = null

) {
	companion object {
		const val ERROR_CODE_EXPIRED_OTP = 6
		const val ERROR_CODE_UNMATCH_VERIFY = 16
		const val ERROR_CODE_WORKFLOW_TERMINTATED = 17
		const val ERROR_CODE_OTP_CANCELED = 19
		const val ERROR_CODE_CONCURRENT = 10

		/**
		 * Casts the "extensions" attribute to a map and its "code" to BigDecimal, throwing if
		 * either is absent or differently typed; intValueExact also throws on fractional or
		 * out-of-Int codes, so 6 yields Extensions(6).
		 */
		fun getErrorExtension(it: Error): Extensions {
			val customAttribute = it.customAttributes["extensions"] as LinkedHashMap<*, *>
			val userCode = customAttribute["code"] as BigDecimal
			return Extensions(userCode.intValueExact())
		}
	}
}
