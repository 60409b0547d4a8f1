/*
 * Carries one inquiry aimed at several properties or origins at once, as mutable nullable fields;
 * originIds starts as an empty list and email as a fixed address, while every other field defaults
 * to null.
 */
package com.teldevik.data.domain.request.inquiry

import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource

data class BulkEnquireRequest(
        var originIds: ArrayList<String>? = ArrayList(),
        var propertyUuids: ArrayList<String>? = null,
        var agentUuid: String? = null,
        var email: String? = "leads@company.example",
        var messages: String? = null,
        var name: String? = null,
        var phoneNumber: String? = null,
        var buttonLabel: EnumInquiryButtonSource? = null,
        var pageLabel: String? = null,
        var subscribe: Int? = null
)
