/*
 * Keeps one lazily created MortgageEnquireRepository that passes mortgage enquiries and
 * phone-number mortgage checks to the data source set through init. Calls made before init get
 * null. After init, each call hands back the data source's queue, which later carries one
 * MortgageEnquireResponse.
 */
package com.teldevik.repositories.inquiry

import com.teldevik.data.domain.response.inquiry.MortgageEnquireResponse
import com.teldevik.repositories.inquiry.datasource.MortgageEnquireDataSource
import com.teldevik.repositories.inquiry.datasource.MortgageEnquireRemoteDataSource
import com.teldevik.type.CheckMortgageByPhonenumberRequest
import com.teldevik.type.MortgageEnquireRequest
import java.util.concurrent.BlockingQueue

class MortgageEnquireRepository {
    private var mortgageEnquireDataSource: MortgageEnquireDataSource? = null

    companion object {
        /**
         * The getter is exposed to Java as instance(), so Java callers can reach the singleton
         * through either instance() or getInstance().
         */
        @get:JvmName("instance")
        val instance: MortgageEnquireRepository by lazy { MortgageEnquireRepository() }
        fun getInstance() = instance
    }

    fun init(remoteDataSource: MortgageEnquireRemoteDataSource) {
        mortgageEnquireDataSource = remoteDataSource
    }

    fun mortgageEnquire(request: MortgageEnquireRequest): BlockingQueue<MortgageEnquireResponse>? {
        return mortgageEnquireDataSource?.morgageEnquire(request)
    }

    fun checkMortgageByPhoneNumber(request: CheckMortgageByPhonenumberRequest): BlockingQueue<MortgageEnquireResponse>? {
        return mortgageEnquireDataSource?.checkMortgageByPhoneNumer(request)
    }
}
