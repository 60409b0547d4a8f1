/*
 * Implements the remote mortgage contract by forwarding each call to a shared Retrofit service
 * object and attaching the consumer-tools basic-auth value to every request. The class holds no
 * state, so calls can come in any order. Bank rates and the three calculations go to the
 * consumer-tools service, while the bank list goes to the CMS service obtained through a getter.
 */
package com.teldevik.repositories.mortgage.datasource

import com.teldevik.api.rest.cms.CmsApi
import com.teldevik.api.rest.consumertools.ConsumerToolsApi
import com.teldevik.data.domain.request.Mortgage.MortgageConventionalReq
import com.teldevik.data.domain.request.Mortgage.MortgageShariaReq
import com.teldevik.data.domain.request.Mortgage.MortgageTieredReq
import com.teldevik.data.domain.response.mortgage.BankListResponse
import com.teldevik.data.domain.response.mortgage.BankRatesResponse
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse
import retrofit2.Response

class MortgageRemoteDataSource : MortgageDataSource.Remote {

    override suspend fun getBankRates(
        bank: String,
        sort: String
    ): Response<BankRatesResponse> {
        // Bank and sort pass through unchanged and nothing is mapped here, so HTTP error statuses
        // reach the caller inside the Response rather than as exceptions.
        return ConsumerToolsApi.consumerToolsApiService.getBankRates(
            bank, sort, ConsumerToolsApi.getConsumerToolsApiBasicAuth()
        )
    }

    override suspend fun getBankList(): Response<BankListResponse> {
        // The CMS request carries the same consumer-tools basic-auth value as the other calls.
        return CmsApi.getCmsApiService().getBankList(ConsumerToolsApi.getConsumerToolsApiBasicAuth())
    }

    override suspend fun mortgageConventionalCalculation(
        request: MortgageConventionalReq
    ): Response<MortgageCalculationResponse> {
        return ConsumerToolsApi.consumerToolsApiService.mortgageConventionalCalculation(
            request, ConsumerToolsApi.getConsumerToolsApiBasicAuth()
        )
    }

    override suspend fun mortgageShariaCalculation(request: MortgageShariaReq): Response<MortgageCalculationResponse> {
        return ConsumerToolsApi.consumerToolsApiService.mortgageShariaCalculation(
            request,
            ConsumerToolsApi.getConsumerToolsApiBasicAuth()
        )
    }

    override suspend fun mortgageTieredCalculation(request: MortgageTieredReq): Response<MortgageCalculationResponse> {
        return ConsumerToolsApi.consumerToolsApiService.mortgageTieredCalculation(
            request, ConsumerToolsApi.getConsumerToolsApiBasicAuth()
        )
    }
}
