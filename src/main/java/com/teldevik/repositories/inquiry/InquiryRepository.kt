/*
 * Keeps one shared InquiryRepository that forwards enquiry and bulk-enquiry requests to the
 * InquiryDataSource given to init. Until init runs, both calls return null instead of a queue.
 * After init, each call returns the data source's queue, and the caller waits on it for the single
 * result.
 */
package com.teldevik.repositories.inquiry

import com.teldevik.data.domain.response.inquiry.BulkEnquireResponse
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.repositories.inquiry.datasource.InquiryDataSource
import com.teldevik.repositories.inquiry.datasource.InquiryRemoteDataSource
import com.teldevik.type.BulkEnquireRequest
import com.teldevik.type.EnquiryRequest
import java.util.concurrent.BlockingQueue

class InquiryRepository {
    /**
     * Stays null until init is called; the safe calls below return null while it is unset.
     */
    private var inquiryDataSource: InquiryDataSource? = null

    companion object {
        @get:JvmName("instance")
        val instance: InquiryRepository by lazy { InquiryRepository()  }
        fun getInstance() = instance
    }

    fun init(remoteDataSource: InquiryRemoteDataSource) {
        inquiryDataSource = remoteDataSource
    }

    suspend fun enquire(request: EnquiryRequest): BlockingQueue<EnquireResponse>? {
        return inquiryDataSource?.enquire(request)
    }

    suspend fun bulkEnquire(request: BulkEnquireRequest): BlockingQueue<BulkEnquireResponse>? {
        return inquiryDataSource?.bulkEnquire(request)
    }
}
