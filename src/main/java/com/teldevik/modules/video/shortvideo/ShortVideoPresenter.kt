/*
 * Loads a property and submits enquiries on coroutines launched in the BasePresenter scope, and
 * sends the results back to the bound view. Call bindView before getProperty or enquire; until
 * then, results have nowhere to go. Each repository call returns a BlockingQueue, and take()
 * blocks the coroutine's thread until a response arrives. onViewDestroyed drops the view and
 * cancels the scope. The tracker methods build event parameters from fixed labels plus fields of
 * the property.
 */
package com.teldevik.modules.video.shortvideo

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.response.GetPropertyResponse
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.tracker.Tracking

import java.util.concurrent.BlockingQueue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShortVideoPresenter : BasePresenter(), ShortVideoContract.Presenter {

    /**
     * Null before bindView and after onViewDestroyed. Every callback goes through the safe call,
     * so a result that arrives late is ignored.
     */
    var view: ShortVideoContract.View? = null

    override fun onViewDestroyed() {
        // Cleared before cancelling, so a coroutine that is still running finds no view to call.
        view = null
        cancel()
    }

    override fun bindView(view: ShortVideoContract.View) {
        this.view = view
    }

    override fun enquire(enquireReq: EnquireReq, property: Properties?) {
        launch {
            if (property != null) {
                // Recorded before the request is sent, so it is saved whether or not the enquiry
                // succeeds.
                PropertyDataRepository.getInstance().addLastSavedProperty(property)
            }
            val enquiryResponseBlockingQueue: BlockingQueue<EnquireResponse>? =
                InquiryRepository.getInstance()
                    .enquire(EnquireRequestMapper.toRemoteRequest(enquireReq))
            // Suspends nothing: take() blocks the current thread until the repository puts a
            // response in the queue. A null queue skips the check altogether.
            val enquiryResponse: EnquireResponse? = enquiryResponseBlockingQueue?.take()
            // status != true treats both false and null as failure. Success shows nothing, and a
            // failure without a message is silent.
            if (enquiryResponse != null && enquiryResponse.status != true) {
                enquiryResponse.message?.let {
                    view?.showErrorMessage(it)
                }
            }
        }
    }

    override fun getProperty(uuid: String) {
        launch {
            try {
                val responseBlockingQueue: BlockingQueue<GetPropertyResponse>? =
                    PropertyDataRepository.getInstance().getProperty(uuid)
                val getPropertyResponse: GetPropertyResponse? =
                    responseBlockingQueue?.take()
                // A null response makes this false and falls into the else branch, where the null
                // message means nothing is shown.
                if (getPropertyResponse?.status == true) {
                    val property: Properties? = getPropertyResponse.data
                    property?.let {
                        // Runs on Main as a child of this coroutine, so onViewDestroyed cancels it. The
                        // error paths call the view from the current dispatcher.
                        launch(Dispatchers.Main) {
                            view?.initProperty(it)
                        }
                    }
                } else {
                    getPropertyResponse?.message?.let {
                        view?.showErrorMessage(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // When e.message is null, toString() gives the text "null", and that is what the
                // view shows.
                view?.showErrorMessage(e.message.toString())
            }
        }
    }

    /**
     * The method is always "Send WhatsApp Message", whatever button was used.
     */
    fun addUnverifiedEnquiryTracker(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventCategory = "OTP Interactions",
                eventAction = "Unverified Enquiry Click",
                eventLabel = "Video Player",
                eventSource = "Video Player",
                eventName = "unverified_enquiry_click",
                itemCategory = ListingTrackerMapper.getListingChannel(properties = property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Send WhatsApp Message",
                properties = property
            )
        )
    }

    fun addEnquirySuccessEventTracker(
        buttonSource: EnumInquiryButtonSource?,
        property: Properties
    ) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Short Video Interactions",
                eventAction = getEventActionByButtonSource(buttonSource),
                eventLabel = "Video Player",
                eventSource = "Video Player",
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = getMethodByButtonSource(buttonSource),
                properties = property
            )
        )
    }

    /**
     * Maps WHATSAPP, PHONE and EMAIL to their labels. A null source or any other value gives an
     * empty string.
     */
    private fun getMethodByButtonSource(buttonSource: EnumInquiryButtonSource?): String {
        return when (buttonSource) {
            EnumInquiryButtonSource.WHATSAPP -> "Send WhatsApp Message"
            EnumInquiryButtonSource.PHONE -> "Call"
            EnumInquiryButtonSource.EMAIL -> "Email Sent"
            else -> ""
        }
    }

    /**
     * Uses the same mapping as getMethodByButtonSource, so eventAction and method always carry the
     * same label.
     */
    private fun getEventActionByButtonSource(buttonSource: EnumInquiryButtonSource?): String {
        return when (buttonSource) {
            EnumInquiryButtonSource.WHATSAPP -> "Send WhatsApp Message"
            EnumInquiryButtonSource.PHONE -> "Call"
            EnumInquiryButtonSource.EMAIL -> "Email Sent"
            else -> ""
        }
    }
}
