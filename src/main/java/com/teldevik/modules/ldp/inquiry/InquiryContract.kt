/*
 * Declares the three roles of the inquiry screen. The presenter takes a bound view, sends
 * enquiries and logs tracking events. The view receives an enquiry result or an error text. The
 * router closes the screen.
 */
package com.teldevik.modules.ldp.inquiry

import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.response.inquiry.EnquireResponse

interface InquiryContract {
    interface Presenter {
        fun bindView(inquiryActivity: View)
        fun enquire(enquireReq: EnquireReq)
        fun addWhatsAppEventTracker()
        fun addMessageEventTracker()
        fun addPhoneEventTracker()
        fun addSendEnquiryEventTracker()
        fun addDownloadPdfEventTracker()
        fun addEnquirySuccessEventTracker()
        fun addClickTermsEventTracker(url: String)
        fun addClickPrivacyEventTracker(url: String)
    }

    interface View {
        fun handleEnquireResponse(data: EnquireResponse.Enquire)
        fun showErrorMessage(message: String)
    }

    interface Router {
        fun onFinish()
    }
}
