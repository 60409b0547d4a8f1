/*
 * Sends mortgage-enquiry and individual-listing tracking events through the injected remote source
 * and turns each outcome into a ZapierTrackerResp. A successful call returns the body, and HTTP
 * 401 returns the decoded error body. Any other failure returns a response whose status holds the
 * HTTP message, while a thrown exception puts the exception message there. Callers use the lazily
 * created shared instance and must call init first.
 */
package com.teldevik.repositories.zapier

import com.google.gson.Gson
import com.teldevik.data.domain.request.zapier.IndividualListingRequest
import com.teldevik.data.domain.request.zapier.ZapierTrackerReq
import com.teldevik.data.domain.response.zapier.ZapierTrackerResp
import com.teldevik.repositories.zapier.datasource.ZapierRemoteDataSource

class ZapierRepository {

    /**
     * Until init runs this is null, so response is null too and the fallback status becomes null
     * through response?.message().
     */
    private var zapierRemoteDataSource: ZapierRemoteDataSource? = null

    fun init(zapierRemoteDataSource: ZapierRemoteDataSource) {
        this.zapierRemoteDataSource = zapierRemoteDataSource
    }

    suspend fun trackMortgageEnquiry(body: ZapierTrackerReq): ZapierTrackerResp? {
        return try {
            // Only the Prod variants of the remote calls are used by this repository.
            val response = zapierRemoteDataSource?.trackMortgageEnquireProd(body)
            if (response?.isSuccessful == true) {
                response.body()
            } else {
                if (response?.code() == 401) {
                    val gson = Gson().fromJson(response.errorBody()?.string(), ZapierTrackerResp::class.java)
                    gson
                } else {
                    // For example, a 500 reply yields its HTTP reason phrase as the status, and
                    // its error body is not read.
                    ZapierTrackerResp(status = response?.message())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception message can itself be null, in which case status is null.
            ZapierTrackerResp(status = e.message)
        }
    }

    suspend fun trackIndividualListing(body: IndividualListingRequest): ZapierTrackerResp? {
        return try {
            // Same flow as trackMortgageEnquiry, but sent through the individual-listing endpoint.
            val response = zapierRemoteDataSource?.trackIndividualListingProd(body)
            if (response?.isSuccessful == true) {
                response.body()
            } else {
                if (response?.code() == 401) {
                    val gson = Gson().fromJson(response.errorBody()?.string(), ZapierTrackerResp::class.java)
                    gson
                } else {
                    ZapierTrackerResp(status = response?.message())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ZapierTrackerResp(status = e.message)
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance: ZapierRepository by lazy { ZapierRepository() }
        fun getInstance() = instance
    }
}
