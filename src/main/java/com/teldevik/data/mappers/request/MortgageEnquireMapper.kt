/*
 * Builds a remote mortgage enquiry from a local request whose fields may be missing. Each missing
 * value gets a default: zero for property type, a 0.0 to 0.0 price, and empty strings for
 * location, name, phone and email.
 */
package com.teldevik.data.mappers.request

import com.teldevik.data.domain.request.MortgageEnquireReq
import com.teldevik.type.MortgageEnquireRequest
import com.teldevik.type.PriceInput

object MortgageEnquireMapper {
    /**
     * The portal id is fixed at 1 rather than read from the input.
     */
    fun toRemoteRequestOtp(local: MortgageEnquireReq): MortgageEnquireRequest =
        MortgageEnquireRequest
            .builder()
            .portalId(1)
            .propertyType(local.propertyType ?: 0)
            .price(local.priceInput ?: PriceInput.builder().minValue(0.0).maxValue(0.0).build())
            .locationUuid(local.locationUuid ?: "")
            .name(local.name ?: "")
            .phoneNumber(local.phoneNumber ?: "")
            .email(local.email ?: "")
            .build()
}
