/*
 * Retrofit endpoints that post mortgage and individual-listing tracking events; each event type
 * has a plain route and a Prod route sharing one request type, and every call returns a Response.
 */
package com.teldevik.api.rest

import com.teldevik.data.domain.request.zapier.IndividualListingRequest
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.zapier.ZapierTrackerResp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ZaphierTrackerService {

    /**
     * The caller picks between the plain and Prod path; body and reply types are identical.
     */
    @POST("bntbcas/")
    suspend fun trackMortgage(
        @Body body: ZapierTrackerReq
    ): Response<ZapierTrackerResp>

    @POST("bnt3392/")
    suspend fun trackMortgageProd(
        @Body body: ZapierTrackerReq
    ): Response<ZapierTrackerResp>

    @POST("bc74y0d/")
    suspend fun trackIndividualListing(
        @Body body: IndividualListingRequest
    ): Response<ZapierTrackerResp>

    @POST("bc74wom/")
    suspend fun trackIndividualListingProd(
        @Body body: IndividualListingRequest
    ): Response<ZapierTrackerResp>
}
