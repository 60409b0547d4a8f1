/*
 * Declares the suspend calls that send Zapier tracking requests for mortgage enquiries and
 * individual listings. Each comes in a plain and a Prod variant, and every call returns the raw
 * Retrofit Response, so callers check status and body themselves.
 */
package com.teldevik.repositories.zapier.datasource

import com.teldevik.data.domain.request.zapier.IndividualListingRequest
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.zapier.ZapierTrackerResp
import retrofit2.Response

interface ZapierDataSource {
    suspend fun trackMortgageEnquireProd(
        zapierTrackerReq: ZapierTrackerReq
    ): Response<ZapierTrackerResp>


    suspend fun trackMortgageEnquire(
        zapierTrackerReq: ZapierTrackerReq
    ): Response<ZapierTrackerResp>

    suspend fun trackIndividualListing(zapierTrackerReq: IndividualListingRequest): Response<ZapierTrackerResp>

    suspend fun trackIndividualListingProd(zapierTrackerReq: IndividualListingRequest): Response<ZapierTrackerResp>
}
