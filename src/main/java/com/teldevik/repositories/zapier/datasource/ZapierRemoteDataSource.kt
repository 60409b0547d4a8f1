/*
 * Implements the Zapier data source by passing each request unchanged to the matching method of
 * the shared Api.zapierService and returning its Retrofit Response as is. It holds no state and
 * catches nothing, so any exception thrown by the network call reaches the caller.
 */
package com.teldevik.repositories.zapier.datasource

import com.teldevik.api.rest.Api
import com.teldevik.data.domain.request.zapier.IndividualListingRequest
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.zapier.ZapierTrackerResp
import retrofit2.Response

class ZapierRemoteDataSource : ZapierDataSource {
    override suspend fun trackMortgageEnquire(
        zapierTrackerReq: ZapierTrackerReq
    ): Response<ZapierTrackerResp> {
        return Api.zapierService.trackMortgage(zapierTrackerReq)
    }

    /**
     * The Prod variants differ from the plain ones only in which service method they call.
     */
    override suspend fun trackMortgageEnquireProd(
        zapierTrackerReq: ZapierTrackerReq
    ): Response<ZapierTrackerResp> {
        return Api.zapierService.trackMortgageProd(zapierTrackerReq)
    }

    override suspend fun trackIndividualListing(zapierTrackerReq: IndividualListingRequest)
    : Response<ZapierTrackerResp> {
        return Api.zapierService.trackIndividualListing(zapierTrackerReq)
    }

    override suspend fun trackIndividualListingProd(zapierTrackerReq: IndividualListingRequest)
    : Response<ZapierTrackerResp> {
        return Api.zapierService.trackIndividualListingProd(zapierTrackerReq)
    }
}
