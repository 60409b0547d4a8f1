/*
 * Request body with one phone number, serialized by Gson under the key phone_number.
 */
package com.teldevik.data.domain.request.auth.v2

import com.google.gson.annotations.SerializedName

data class CheckPhoneRequest(
    @SerializedName("phone_number")
    val phoneNumber: String?
)
