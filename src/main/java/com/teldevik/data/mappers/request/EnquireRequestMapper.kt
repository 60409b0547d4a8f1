/*
 * Builds the remote single-enquiry request from the local one. Every field is copied unchanged
 * except the button label, which toRemoteRequest sends through toRemoteButtonLabel only when it is
 * non-null, so a missing label stays null in the request.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.type.EnquiryRequest
import com.teldevik.type.InquiryButtonSource

object EnquireRequestMapper {

    fun toRemoteRequest(localrequest: EnquireReq): EnquiryRequest {
        return EnquiryRequest.builder()
            .agentUuid(localrequest.agentUuid)
            .email(localrequest.email)
            .messages(localrequest.messages)
            .name(localrequest.name)
            .originId(localrequest.originId)
            .pageLabel(localrequest.pageLabel)
            .phoneNumber(localrequest.phoneNumber)
            .propertyUuid(localrequest.propertyUuid)
            .subscribe(localrequest.subscribe)
            .userUuid(localrequest.userUuid)
            .senderUrl(localrequest.senderUrl)
            .buttonLabel(localrequest.buttonLabel?.let { toRemoteButtonLabel(it) })
            .build()
    }

    fun toRemoteButtonLabel(localButtonSource: EnumInquiryButtonSource): InquiryButtonSource {
        // Conversion is by constant name, and a local raw value with no matching remote constant
        // makes valueOf throw.
        return InquiryButtonSource.valueOf(localButtonSource.rawValue())
    }

}
