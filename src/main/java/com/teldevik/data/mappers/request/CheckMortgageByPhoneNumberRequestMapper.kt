/*
 * Places a phone number string, unchanged, as the only field set on the remote mortgage-check
 * request.
 */
package com.teldevik.data.mappers.request

import com.teldevik.type.CheckMortgageByPhonenumberRequest

object CheckMortgageByPhoneNumberRequestMapper : RemoteRequestMapper<String, CheckMortgageByPhonenumberRequest> {

    override fun toRemoteRequest(input: String): CheckMortgageByPhonenumberRequest {
        return CheckMortgageByPhonenumberRequest.builder()
            .phoneNumber(input)
            .build()
    }
}
