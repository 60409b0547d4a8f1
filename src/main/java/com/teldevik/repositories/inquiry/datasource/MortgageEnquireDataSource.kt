/*
 * Contract for mortgage lookups: both methods start a request and return a queue on which one
 * MortgageEnquireResponse arrives later.
 */
package com.teldevik.repositories.inquiry.datasource

import com.teldevik.data.domain.response.inquiry.MortgageEnquireResponse
import com.teldevik.type.CheckMortgageByPhonenumberRequest
import com.teldevik.type.MortgageEnquireRequest
import java.util.concurrent.BlockingQueue

interface MortgageEnquireDataSource {
    fun morgageEnquire(request: MortgageEnquireRequest): BlockingQueue<MortgageEnquireResponse>
    fun checkMortgageByPhoneNumer(request: CheckMortgageByPhonenumberRequest): BlockingQueue<MortgageEnquireResponse>
}
