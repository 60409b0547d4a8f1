/*
 * Declares the remote mortgage contract as suspending calls returning Retrofit Responses, which
 * leaves callers to check the status and body. It covers the bank list, one bank's rates, and
 * three calculation requests.
 */
package com.teldevik.repositories.mortgage.datasource

import com.teldevik.data.domain.request.Mortgage.MortgageConventionalReq
import com.teldevik.data.domain.request.Mortgage.MortgageShariaReq
import com.teldevik.data.domain.request.Mortgage.MortgageTieredReq
import com.teldevik.data.domain.response.mortgage.BankListResponse
import com.teldevik.data.domain.response.mortgage.BankRatesResponse
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse
import retrofit2.Response

interface MortgageDataSource {
    interface Remote {
        suspend fun getBankList(): Response<BankListResponse>
        suspend fun getBankRates(bank: String, sort: String): Response<BankRatesResponse>
        suspend fun mortgageConventionalCalculation(
            request: MortgageConventionalReq
        ): Response<MortgageCalculationResponse>

        /**
         * The sharia and tiered calculations return the same response type as the conventional
         * one, so one handler can read all three results.
         */
        suspend fun mortgageShariaCalculation(request: MortgageShariaReq): Response<MortgageCalculationResponse>
        suspend fun mortgageTieredCalculation(request: MortgageTieredReq): Response<MortgageCalculationResponse>
    }
}
