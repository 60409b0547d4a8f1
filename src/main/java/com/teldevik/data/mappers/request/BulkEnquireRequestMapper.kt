/*
 * Builds the remote bulk-enquiry request from the local one. Every field is copied as it is except
 * the button label, which is converted from the local enum to the remote one. toRemoteRequest
 * fills the builder in one chain and calls toRemoteButtonLabel only when a label is set, so a null
 * label reaches the builder as null.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.request.inquiry.BulkEnquireRequest as LocalBulkEnquireRequest
import com.teldevik.type.BulkEnquireRequest as RemoteBulkEnquireRequest
import com.teldevik.type.InquiryButtonSource

object BulkEnquireRequestMapper: RemoteRequestMapper<LocalBulkEnquireRequest, RemoteBulkEnquireRequest> {
    override fun toRemoteRequest(localRequest: LocalBulkEnquireRequest): RemoteBulkEnquireRequest {
        return RemoteBulkEnquireRequest.builder()
            .originIds(localRequest.originIds)
            .propertyUuids(localRequest.propertyUuids)
            .agentUuid(localRequest.agentUuid)
            .email(localRequest.email)
            .messages(localRequest.messages)
            .name(localRequest.name)
            .phoneNumber(localRequest.phoneNumber)
            .buttonLabel(localRequest.buttonLabel?.let { toRemoteButtonLabel(it) })
            .pageLabel(localRequest.pageLabel)
            .subscribe(localRequest.subscribe)
            .build()
    }

    fun toRemoteButtonLabel(localButtonSource: EnumInquiryButtonSource): InquiryButtonSource {
        // Matching is by constant name: the local raw value must name a remote InquiryButtonSource
        // constant, or valueOf throws.
        return InquiryButtonSource.valueOf(localButtonSource.rawValue())
    }


}
