/*
 * Converts the enquire mutation result into EnquireResponse.Enquire by copying the success and
 * status fields and passing the nested enquiry to EnquiryMapper. A null enquiry stays null instead
 * of being mapped.
 */
package com.teldevik.data.mappers

import com.teldevik.EnquireMutation
import com.teldevik.data.domain.response.inquiry.EnquireResponse

object EnquireMapper {
    fun toLocalEnquire(remoteData: EnquireMutation.Enquire): EnquireResponse.Enquire {
        return EnquireResponse.Enquire(
            enquiry = remoteData.enquiry()?.let { EnquiryMapper.toLocalEnquiry(it) },
            isSucceeded = remoteData.isSucceeded,
            statusCode = remoteData.statusCode(),
            statusMessage = remoteData.statusMessage()
        )
    }
}
