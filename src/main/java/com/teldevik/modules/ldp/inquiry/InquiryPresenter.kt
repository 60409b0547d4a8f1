/*
 * Drives the inquiry screen. It sends an enquiry in a coroutine, hands the result or the server's
 * message to the bound view, and logs analytics events for each contact action and link tap. The
 * view comes from injection or bindView. It is cleared when the view is destroyed, so results
 * after that go nowhere. Every tracker reads the injected property, which must be set before any
 * tracker runs, or the lateinit access throws.
 */
package com.teldevik.modules.ldp.inquiry

import com.teldevik.base.BasePresenter
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.tracker.Tracking

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * launch and cancel are called on the presenter itself, so BasePresenter supplies the coroutine
 * scope that enquiries run in and that onViewDestroyed cancels.
 */
class InquiryPresenter(private val router: InquiryContract.Router) : BasePresenter(), InquiryContract.Presenter {
    /**
     * Nullable so that a result arriving after onViewDestroyed is dropped by the safe calls below.
     * JvmField exposes it as a plain field for injection.
     */
    @JvmField
    @Inject
    var view: InquiryContract.View? = null
    /**
     * The listing the enquiry is about. The trackers read its project type, channel, originId and
     * title from it.
     */
    @Inject
    lateinit var property: Properties

    override fun bindView(inquiryActivity: InquiryContract.View) {
        this.view = inquiryActivity
    }

    /**
     * Maps the request to its remote form, calls the repository and unwraps the result with
     * take(). The work runs inside the launched coroutine, so the caller of enquire returns at
     * once.
     */
    override fun enquire(enquireReq: EnquireReq) {
        launch {
            val response = InquiryRepository.getInstance().enquire(EnquireRequestMapper.toRemoteRequest(enquireReq))?.take()
            // If status is true and data is present, the data goes to handleEnquireResponse. Any
            // other response, including status false or null, shows its message if it has one. A
            // null response, or status true with null data, ends with no view call at all.
            if (response?.status == true) {
                response.data?.let {
                    view?.handleEnquireResponse(it)
                }
            } else {
                response?.message?.let {
                    view?.showErrorMessage(it)
                }
            }
        }

    }

    /**
     * Cancels the scope and clears the view, so an enquiry still in flight never calls back into a
     * destroyed view. A cancelled scope also starts no new enquiries.
     */
    override fun onViewDestroyed() {
        cancel()
        view = null
    }

    /**
     * Lead event for a WhatsApp tap. The item fields identify the listing, and itemId is null when
     * the property has no originId.
     */
    override fun addWhatsAppEventTracker() {
        // The event label and source get the same text: "NPDP-Form" for primary projects,
        // "PDP-Form" otherwise. The same choice recurs in the other lead and link trackers.
        val eventLabel = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        val eventSource = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = "Send WhatsApp Message",
                eventLabel = eventLabel,
                eventSource = eventSource,
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Send WhatsApp Message",
                properties = property
        ))
    }

    /**
     * Same lead event as the WhatsApp one, with action and method set to "Send SMS".
     */
    override fun addMessageEventTracker() {
        val eventLabel = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        val eventSource = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = "Send SMS",
                eventLabel = eventLabel,
                eventSource = eventSource,
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Send SMS",
                properties = property
        ))
    }

    /**
     * Same lead event again, with action and method recorded as "Call".
     */
    override fun addPhoneEventTracker() {
        val eventLabel = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        val eventSource = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = "Call",
                eventLabel = eventLabel,
                eventSource = eventSource,
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Call",
                properties = property
        ))
    }

    /**
     * Navigation event for opening the enquiry. Unlike the other trackers, its label and source
     * come from TrackerConstant's mapping by property type. It sends no listing item fields.
     */
    override fun addSendEnquiryEventTracker() {
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "navigation",
                eventCategory = "Listing Interactions",
                eventAction = "Enquiry Click",
                eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property)
        ))
    }

    /**
     * Label and source are fixed to "NPDP-Form" whatever the project type. This event sends no
     * eventName or method.
     */
    override fun addDownloadPdfEventTracker() {
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "download",
                eventCategory = "Listing Interactions",
                eventAction = "PDF Download",
                eventLabel = "NPDP-Form",
                eventSource = "NPDP-Form",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property
        ))
    }

    /**
     * Lead event for a sent enquiry, using the same label rule as the contact trackers.
     */
    override fun addEnquirySuccessEventTracker() {
        val eventLabel = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        val eventSource = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        // Example: for a primary project this sends label and source "NPDP-Form" and action "Email
        // Sent". For any other listing, label and source are "PDP-Form".
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = "Email Sent",
                eventLabel = eventLabel,
                eventSource = eventSource,
                eventName = "enquiry",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Email Sent",
                properties = property
        ))
    }

    /**
     * Internal navigation event. The opened terms url goes in as eventTarget, with no listing
     * fields.
     */
    override fun addClickTermsEventTracker(url: String) {
        val eventLabel = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        val eventSource = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "navigation",
                eventCategory = "Internal",
                eventAction = "View Terms of Service",
                eventLabel = eventLabel,
                eventSource = eventSource,
                eventTarget = url
        ))
    }

    /**
     * Same shape as the terms tracker, for the privacy policy link and its url.
     */
    override fun addClickPrivacyEventTracker(url: String) {
        val eventLabel = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        val eventSource = if (property.isPrimaryProject()) {
            "NPDP-Form"
        } else {
            "PDP-Form"
        }
        Tracking.trackEventAction(TrackerEventParam(
                firebaseEvent = "navigation",
                eventCategory = "Internal",
                eventAction = "View Privacy Policy",
                eventLabel = eventLabel,
                eventSource = eventSource,
                eventTarget = url
        ))
    }
}
