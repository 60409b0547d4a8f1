/*
 * Holds the integer error code Gson reads from the "code" key.
 */
package com.teldevik.data.domain.response.verify

import com.google.gson.annotations.SerializedName

data class Extensions(

	@SerializedName("code")
	val code: Int? = null
)
