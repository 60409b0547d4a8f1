/*
 * Sends a property enquiry and fires the success tracker only when the response status is true,
 * while separately saving the property as the last saved one.
 */
package com.teldevik.modules.home

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.property.PropertyDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun HomePresenter.enquireProperty(data: Properties, enquireReq: EnquireReq) {
    // The save runs in a new scope on the IO dispatcher and is not awaited, so the enquiry below
    // goes ahead without waiting for it.
    CoroutineScope(Dispatchers.IO).launch {
        PropertyDataRepository.getInstance()
            .addLastSavedProperty(data)
    }

    InquiryRepository.getInstance()
        .enquire(
            request = EnquireRequestMapper.toRemoteRequest(enquireReq)
        )
        ?.take()?.run {
            if (status == true) {
                addEnquirySuccessEventTracker(data)
            }
        }
}
