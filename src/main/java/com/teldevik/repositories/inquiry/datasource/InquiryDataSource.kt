/*
 * Contract for sending enquiry requests: each method starts the request and returns at once with a
 * queue, through which the matching response arrives later.
 */
package com.teldevik.repositories.inquiry.datasource

import com.teldevik.data.domain.response.inquiry.BulkEnquireResponse
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.type.BulkEnquireRequest
import com.teldevik.type.EnquiryRequest
import java.util.concurrent.BlockingQueue

interface InquiryDataSource {
    fun enquire (request: EnquiryRequest): BlockingQueue<EnquireResponse>
    fun bulkEnquire (request: BulkEnquireRequest): BlockingQueue<BulkEnquireResponse>
}
