/*
 * Keeps one lazily created repository that sends bank-rate, bank-list and three mortgage
 * calculation calls to a remote data source, then maps each HTTP response onto a response type.
 * Call init before the fetch methods, because until then the data source is null and every method
 * returns its fallback response. A successful response returns its parsed body, which may be null.
 * Other responses have their error body parsed with Gson into the same type. Exceptions are
 * printed and lead to the same fallback.
 */
package com.teldevik.repositories.mortgage

import com.google.gson.Gson
import com.teldevik.data.domain.request.Mortgage.MortgageConventionalReq
import com.teldevik.data.domain.request.Mortgage.MortgageShariaReq
import com.teldevik.data.domain.request.Mortgage.MortgageTieredReq
import com.teldevik.data.domain.response.mortgage.BankListResponse
import com.teldevik.data.domain.response.mortgage.BankRatesResponse
import com.teldevik.data.domain.response.mortgage.MortgageCalculationResponse
import com.teldevik.repositories.mortgage.datasource.MortgageDataSource
import com.teldevik.repositories.mortgage.datasource.MortgageRemoteDataSource

class MortgageRepository {
    /**
     * Stays null until init runs, so the safe calls below then produce a null response and hit the
     * else branch.
     */
    private var mortgageRemoteDataSource: MortgageDataSource.Remote? = null

    /**
     * Replaces any earlier data source, and since callers share one instance, the change is seen
     * by all of them.
     */
    fun init(remoteDataSource: MortgageRemoteDataSource) {
        this.mortgageRemoteDataSource = remoteDataSource
    }

    companion object {
        /**
         * Java sees the getter as instance(), which avoids a clash with the getInstance function
         * declared below.
         */
        @get:JvmName("instance")
        val instance : MortgageRepository by lazy {
            // The instance is built on first access, and the default lazy mode is synchronized, so
            // concurrent first calls still create only one repository.
            MortgageRepository()
        }
        fun getInstance() = instance
    }

    /**
     * For example, a non-2xx reply with a JSON error body returns that JSON mapped onto
     * BankRatesResponse instead of the fallback.
     */
    suspend fun getBankRates(bank: String, sort: String): BankRatesResponse? {
        try {
            val response = mortgageRemoteDataSource?.getBankRates(bank, sort)
            return when {
                response != null && response.isSuccessful -> response.body()
                response != null && response.errorBody() != null -> {
                    Gson().fromJson(response.errorBody()?.string(), BankRatesResponse::class.java)
                }
                else -> BankRatesResponse(true)
            }
        } catch (e: Exception) {
            // Network errors and Gson parsing failures both end up here, then fall through to the
            // fallback return after the try block.
            e.printStackTrace()
        }
        return BankRatesResponse(true)
    }

    suspend fun getBankList(): BankListResponse? {
        try {
            // With no data source set, response is null and the result is BankListResponse(error =
            // true).
            val response = mortgageRemoteDataSource?.getBankList()
            return when {
                response != null && response.isSuccessful -> response.body()
                response != null && response.code() == 200 -> {
                    Gson().fromJson(response.errorBody()?.toString(), BankListResponse::class.java)
                }
                else -> BankListResponse(error = true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BankListResponse(error = true)
    }

    /**
     * Uses the same three-way mapping as getBankRates, with MortgageCalculationResponse as the
     * target type.
     */
    suspend fun mortgageConventionalCalculation(request: MortgageConventionalReq): MortgageCalculationResponse? {
        try {
            val response = mortgageRemoteDataSource?.mortgageConventionalCalculation(request)
            return when {
                response != null && response.isSuccessful -> response.body()
                response != null && response.errorBody() != null -> {
                    Gson().fromJson(response.errorBody()?.string(), MortgageCalculationResponse::class.java)
                }
                else -> MortgageCalculationResponse(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return MortgageCalculationResponse(true)
    }

    /**
     * Follows the same flow as the conventional calculation but sends the sharia request.
     */
    suspend fun mortgageShariaCalculation(request: MortgageShariaReq): MortgageCalculationResponse? {
        try {
            val response = mortgageRemoteDataSource?.mortgageShariaCalculation(request)
            return when {
                response != null && response.isSuccessful -> response.body()
                response != null && response.errorBody() != null -> {
                    Gson().fromJson(response.errorBody()?.string(), MortgageCalculationResponse::class.java)
                }
                else -> MortgageCalculationResponse(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return MortgageCalculationResponse(true)
    }

    /**
     * Follows the same flow again for the tiered request, so all three calculations return the
     * same response type.
     */
    suspend fun mortgageTieredCalculation(request: MortgageTieredReq): MortgageCalculationResponse? {
        try {
            val response = mortgageRemoteDataSource?.mortgageTieredCalculation(request)
            return when {
                response != null && response.isSuccessful -> response.body()
                response != null && response.errorBody() != null -> {
                    Gson().fromJson(response.errorBody()?.string(), MortgageCalculationResponse::class.java)
                }
                else -> MortgageCalculationResponse(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the try block threw, because every branch of the when returns
        // directly.
        return MortgageCalculationResponse(true)
    }
}
