/*
 * Presents a property's gallery detail screen: it takes the view's clicks for favorites, sharing,
 * phone, WhatsApp and enquiries, runs network and local-store work in coroutines launched on the
 * presenter itself, and reports results back to the bound view. bindView must come first, and
 * every view call is null-safe, so results and dialogs that arrive before binding or after
 * onViewDestroyed are dropped without effect. Favorite toggling runs from onFavoriteClick to
 * saveShortlist or deleteShortlist, then to updateFavorite, which rewrites the property's
 * in-memory flag, the local store and the view. The remaining methods build analytics parameters
 * and hand them to the tracking objects.
 */
package com.teldevik.modules.ldp.gallery.details

import com.teldevik.base.BaseApplication
import com.teldevik.base.BasePresenter
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.netcore.NetcoreEventParam
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking
import com.teldevik.tracker.proxy.TrackerProxy

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The class itself serves as the coroutine scope: the unqualified launch and cancel calls below
 * act on it, so one cancel stops every job that any method here has started.
 */
class GalleryDetailsPresenter: BasePresenter(), GalleryDetailsContract.Presenter {

    var view: GalleryDetailsContract.View? = null
    var propertyMedia: MutableList<MediaInfo> = mutableListOf()
    private var sectionArray = ArrayList<String>()

    /**
     * Cancelling the presenter's scope stops pending enquiry and shortlist coroutines. Clearing the
     * view keeps their results from reaching a destroyed view.
     */
    override fun onViewDestroyed() {
        cancel()
        view = null
    }

    override fun bindView(view: GalleryDetailsContract.View) {
        this.view = view
    }

    /**
     * The current flag decides the direction, so a property whose specialFlag is null, or whose
     * isFavorite is false or null, takes the save path. Tracking is sent right away in this same
     * call, so it records the click whether or not the server request later succeeds.
     */
    override fun onFavoriteClick(property: Properties) {
        if (property.specialFlag?.isFavorite == true) {
            deleteShortlist(property)
            addFavoriteClickTracker(property, false)
        } else {
            saveShortlist(property)
            addFavoriteClickTracker(property, true)
        }
    }

    override fun onShareListing(property: Properties) {
        addShareEventTracker(property)
    }

    override fun enquire(enquireReq: EnquireReq) {
        launch {
            val request = EnquireRequestMapper.toRemoteRequest(enquireReq)
            // The response, which may be null, goes to the view unchecked, together with the
            // button label, and the view decides how to report it.
            val response = InquiryRepository.getInstance().enquire(request)?.take()
            view?.handleEnquireResponse(response, enquireReq.buttonLabel)
        }
    }

    override fun onPhoneClicked(property: Properties) {
        // The agent's contacts go straight to the dialog, so a missing agent passes null rather
        // than stopping the call.
        view?.showPhoneDialog(property.agent?.contacts, 1)
    }

    override fun onWhatsappClicked(property: Properties) {
        view?.openWhatsappInquiry(property)
    }

    /**
     * Differs from addWhatsAppSegmentTracker only in the medium. Both fix the button location to
     * STICKY and the enquiry type to PROPERTY, so enquiries from other locations need their own
     * parameters.
     */
    override fun addPhoneSegmentTracker(
        property: Properties,
        placementName: EnumPlacementName,
        enquiryDescription: String
    ) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = placementName,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = property,
                medium = EnumInquiryButtonSource.PHONE,
                enquirerDescription = enquiryDescription
            )
        )
    }

    override fun addWhatsAppSegmentTracker(
        property: Properties,
        placementName: EnumPlacementName,
        enquiryDescription: String
    ) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = placementName,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = property,
                medium = EnumInquiryButtonSource.WHATSAPP,
                enquirerDescription = enquiryDescription
            )
        )
    }

    override fun addUnverifiedEnquiryTracker(action: Int, property: Properties) {
        // The label depends on both the action code and the property, and the source depends on
        // the property type, so the same click on different kinds of property is reported under
        // different sources.
        val trackerLabel: String = PropertiesHelper.getTrackerEventLabel(action, property)
        val trackerSource: String = TrackerConstant.EventSource.getEventSourceByPropertyType(property).toString()

        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventCategory = "OTP Interactions",
                eventAction = "Unverified Enquiry Click",
                eventLabel = trackerLabel,
                eventSource = trackerSource,
                eventName = "unverified_enquiry_click"
            )
        )
    }

    /**
     * Builds the same parameters as addUnverifiedEnquiryTracker except the event action, which is
     * the only field that tells the two cases apart.
     */
    override fun addUnfinishedEnquiryTracker(action: Int, property: Properties) {
        val trackerLabel: String = PropertiesHelper.getTrackerEventLabel(action, property)
        val trackerSource: String = TrackerConstant.EventSource.getEventSourceByPropertyType(property).toString()

        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventCategory = "OTP Interactions",
                eventAction = "Unfinished Enquiry Click",
                eventLabel = trackerLabel,
                eventSource = trackerSource,
                eventName = "unverified_enquiry_click"
            )
        )
    }

    override fun addNetcoreEnquirySuccessTracker(
        buttonLabel: EnumInquiryButtonSource?,
        property: Properties
    ) {
        // The user fields are read from stored preferences at call time, so they reflect whoever
        // is signed in when the enquiry succeeds. The event source comes from the button that
        // started the enquiry combined with the property.
        val netcoreEventParam = NetcoreEventParam(
            user = User(
                AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
            ),
            properties = property,
            eventSource = NetcoreTracking.getNetcoreEventSource(buttonLabel, property)
        )
        NetcoreTracking.trackEnquiry(netcoreEventParam)
    }

    private fun deleteShortlist(property: Properties) {
        // The loading dialog is shown synchronously before the coroutine starts and hidden as the
        // coroutine's last step, on the success path and on both failure paths.
        view?.showLoadingDialog(true)
        launch {
            val deleteShortlistRequest = RemoveFavoriteRequestMapper.toRemoteShortlistRequest(property.uuid)
            // A null request from the mapper skips the network call and falls through to the
            // generic error below, as a null response does.
            val deleteFavoriteResponse = deleteShortlistRequest?.let {
                ShortlistRepository.getInstance().deleteShortlist(deleteShortlistRequest)?.take()
            }
            deleteFavoriteResponse?.let {
                // Only an explicit isSuccess of true clears the favorite. A false or missing field
                // shows the server message instead and leaves the flag unchanged.
                if (deleteFavoriteResponse.data?.deleteShortlist?.isSuccess == true) {
                    updateFavorite(false, property)
                    view?.showSnackBarDeleteShortlistSucceed()
                } else {
                    view?.showErrorMessage(deleteFavoriteResponse.message.toString())
                }
            } ?: view?.showSomethingErrorWrong()
            view?.showLoadingDialog(false)
        }
    }

    private fun updateFavorite(isFavorite: Boolean, property: Properties) {
        // The local write runs in its own coroutine and is not awaited, so the in-memory flag and
        // the view change immediately, before the stored copy does.
        launch {
            PropertyDataRepository.getInstance().updateFavoriteProperty(property.originId?.formattedValue.toString(), isFavorite)
        }
        // If specialFlag is null, the assignment is skipped and the view is handed null.
        property.specialFlag?.isFavorite = isFavorite
        view?.updateFavoriteView(property.specialFlag)
    }

    private fun saveShortlist(property: Properties) {
        view?.showLoadingDialog(true)
        launch {
            // The property is recorded as last saved before the request is sent, so it stays
            // stored even when saving the shortlist then fails.
            PropertyDataRepository.getInstance().addLastSavedProperty(property)
            val saveShortlistRequest = SaveFavoriteRequestMapper.toRemoteShortlistRequest(property.uuid)
            val saveFavoriteResponse = saveShortlistRequest?.let {
                ShortlistRepository.getInstance().saveShortlist(saveShortlistRequest)?.take()
            }
            saveFavoriteResponse?.let {
                if (saveFavoriteResponse.data?.saveShortlist?.isSuccess == true) {
                    updateFavorite(true, property)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showErrorMessage(saveFavoriteResponse.message.toString())
                }
            } ?: view?.showSomethingErrorWrong()
            view?.showLoadingDialog(false)
        }
    }

    private fun addFavoriteClickTracker(property: Properties, addToFav: Boolean) {

        // Only adding a favorite reaches the favorite-listing tracker. Removal is reported solely
        // through the generic event below.
        if (addToFav) {
            // The event source is PDP for a primary project, otherwise UDP for a sub unit,
            // otherwise LDP. A property that is both reports PDP because the primary check comes
            // first.
            TrackerProxy.trackFavoriteListing(
                FavoriteListingTrackerParam(
                    user = User(
                        AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                        AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                        AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
                    ),
                    properties = property,
                    eventSource = if (property.isPrimaryProject()) "PDP" else if (property.isSubUnit()) "UDP" else "LDP"
                )
            )
        }

        // Label and source both come from the property type. itemId uses the raw originId value,
        // while updateFavorite keys the local store by the formatted value.
        val eventDetail = TrackerEventParam(
            firebaseEvent = if (addToFav) "add_to_wishlist" else "remove_from_wishlist",
            eventCategory = "Listing Interactions",
            eventAction = if (addToFav) "Starred" else "Unstarred",
            eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
            eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
            contentType = "Listing",
            itemCategory = ListingTrackerMapper.getListingChannel(property),
            itemId = property.originId?.value,
            itemName = property.title,
            properties = property
        )
        Tracking.trackEventAction(eventDetail)
    }

    private fun addShareEventTracker(property: Properties) {
        // Sharing is only tracked here; no share action is started.
        val eventDetail = TrackerEventParam(
            firebaseEvent = "tap_share",
            eventAction = "Share",
            eventCategory = "Listing Interactions",
            eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
            eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property)
        )
        Tracking.trackEventAction(eventDetail)
    }

    override fun addWhatsAppInquiryEventTracker(properties: Properties?) {
        // A null property sends no event at all.
        properties ?: return
        val eventDetail = TrackerEventParam(
            firebaseEvent = "generate_lead",
            eventCategory = "Listing Interactions",
            eventAction = "Send WhatsApp Message",
            eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(properties),
            eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(properties),
            contentType = "Listing",
            itemCategory = ListingTrackerMapper.getListingChannel(properties),
            itemId = properties.originId?.value,
            itemName = properties.title,
            method = "Send WhatsApp Message",
            properties = properties
        )
        Tracking.trackEventAction(eventDetail)
    }

    /**
     * Stores the property in its own coroutine, separate from the favorite flow and not awaited.
     * saveShortlist makes the same repository call on its own path.
     */
    fun addLastSavedProperty(property: Properties) {
        launch {
            PropertyDataRepository.getInstance().addLastSavedProperty(property)
        }
    }
}
