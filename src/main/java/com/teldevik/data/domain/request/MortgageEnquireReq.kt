/*
 * Holds the read-only fields of a mortgage enquiry; each is nullable and defaults to null, so any
 * may be omitted.
 */
package com.teldevik.data.domain.request

import com.teldevik.type.PriceInput

data class MortgageEnquireReq(
    val propertyType: Int? = null,
    val priceInput: PriceInput? = null,
    val locationUuid: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val bankPreferred: String? = null
)
