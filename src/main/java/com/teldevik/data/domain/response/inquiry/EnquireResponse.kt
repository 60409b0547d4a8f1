/*
 * Defines the payload that EnquireResponse hands to BaseResponse: an Enquire status wrapper around
 * the submitted Enquiry details.
 */
package com.teldevik.data.domain.response.inquiry

import com.teldevik.data.domain.response.BaseResponse

class EnquireResponse : BaseResponse<EnquireResponse.Enquire>() {

    data class Enquiry(
            val userUuid: String? = null,
            val agentUuid: String? = null,
            val propertyUuid: String? = null,
            val name: String? = null,
            val phoneNumber: String? = null,
            val messages: String? = null
    )

    /**
     * Not the same type as Enquiry: it pairs that Enquiry with a success flag, status code and
     * message, each defaulting to null.
     */
    data class Enquire(
            val enquiry: Enquiry? = null,
            val isSucceeded: Boolean? = null,
            val statusCode: Int? = null,
            val statusMessage: String? = null
    )
}
