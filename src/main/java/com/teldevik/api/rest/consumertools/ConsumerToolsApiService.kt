/*
 * Lists the consumer-tools endpoints: one GET for bank rates and three POST mortgage calculations,
 * one per scheme, all decoded into MortgageCalculationResponse. The paths have no leading slash,
 * so they are added to the path of ConsumerToolsApi's base URL. Every call takes its Authorization
 * value as a parameter.
 */
package com.teldevik.api.rest.consumertools

import com.teldevik.data.domain.request.Mortgage.MortgageConventionalReq
import com.teldevik.data.domain.request.Mortgage.MortgageShariaReq
import com.teldevik.data.domain.request.Mortgage.MortgageTieredReq
import com.teldevik.data.domain.response.mortgage.BankRatesResponse
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ConsumerToolsApiService {
    /**
     * Both values are URL-encoded into their path segments. Retrofit throws instead of sending a
     * request if either value is null.
     */
    @GET("rate/{bank}/{sort}")
    suspend fun getBankRates(
        @Path("bank") bankType: String,
        @Path("sort") sort: String,
        @Header("Authorization") credential: String,
    ): Response<BankRatesResponse>

    /**
     * Because this returns Response, an HTTP error status does not throw. Callers must check
     * isSuccessful, since body() is null on failure.
     */
    @POST("calculation/konvensional")
    suspend fun mortgageConventionalCalculation(
        @Body body: MortgageConventionalReq,
        @Header("Authorization") credential: String,
    ): Response<MortgageCalculationResponse>

    @POST("calculation/syariah")
    suspend fun mortgageShariaCalculation(
        @Body body: MortgageShariaReq,
        @Header("Authorization") credential: String,
    ): Response<MortgageCalculationResponse>

    /**
     * The request body is turned into JSON by the Gson converter of the Retrofit instance that
     * created this proxy.
     */
    @POST("calculation/berjenjang")
    suspend fun mortgageTieredCalculation(
        @Body body: MortgageTieredReq,
        @Header("Authorization") credential: String,
    ): Response<MortgageCalculationResponse>
}
