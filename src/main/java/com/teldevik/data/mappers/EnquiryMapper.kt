/*
 * Copies each field of the enquire mutation's enquiry one to one into EnquireResponse.Enquiry.
 * EnquireMapper calls it only for a non-null remote enquiry, so the parameter is non-nullable.
 */
package com.teldevik.data.mappers

import com.teldevik.EnquireMutation
import com.teldevik.data.domain.response.inquiry.EnquireResponse

object EnquiryMapper {
    fun toLocalEnquiry(remoteData: EnquireMutation.Enquiry): EnquireResponse.Enquiry {
        return EnquireResponse.Enquiry(
            userUuid = remoteData.userUuid(),
            agentUuid = remoteData.agentUuid(),
            propertyUuid = remoteData.propertyUuid(),
            name = remoteData.name(),
            phoneNumber = remoteData.phoneNumber(),
            messages = remoteData.messages()
        )
    }
}
