/*
 * Presents one listing's gallery screen: it toggles whether the listing is shortlisted, sends
 * enquiries and records analytics events for these actions. The caller sets properties and binds a
 * view. Work runs in coroutines launched on the presenter itself, and each one reads the shared
 * properties and view when it finishes. Repository calls return a BlockingQueue, and take()
 * suspends the coroutine's thread until a response is queued. After a shortlist change succeeds,
 * updateFavorite flips the flag on the same properties object, so the next click takes the other
 * branch.
 */
package com.teldevik.modules.ldp.gallery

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
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.domain.response.shortlist.DeleteShortlistResponse
import com.teldevik.data.domain.response.shortlist.SaveShortlistResponse
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking
import com.teldevik.tracker.proxy.TrackerProxy
import com.teldevik.type.EnquiryRequest
import com.teldevik.type.SaveShortlistRequest
import java.util.concurrent.BlockingQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ListingGalleryPresenter : BasePresenter(), ListingGalleryContract.Presenter {

    /**
     * Every call on the view goes through a safe call, so results that arrive after
     * onViewDestroyed are dropped.
     */
    var view: ListingGalleryContract.View? = null
    /**
     * Must be set before onFavoritePropertyClick, or that click does nothing; the Segment and OTP
     * trackers read it as it stands and may pass null on.
     */
    var properties: Properties? = null

    override fun onViewDestroyed() {
        // The presenter is the coroutine scope for every launch below, so cancelling it stops
        // pending shortlist and enquiry work. Clearing the view keeps results from reaching a destroyed view.
        cancel()
        view = null
    }

    override fun bindView(view: ListingGalleryContract.View) {
        this.view = view
    }

    /**
     * A missing specialFlag or isFavorite counts as not favorite, so the first click on such a
     * listing saves it. A listing flagged true is removed instead.
     */
    override fun onFavoritePropertyClick() {
        properties ?: return
        properties?.let {
            val isFavorite = it.specialFlag?.isFavorite ?: false
            // The tracker runs right after the request is launched and does not wait for its
            // result, so the event is recorded even when the request fails.
            if (isFavorite) {
                deleteShortlist(properties?.uuid)
                addRemoveFromFavoriteTracker(properties)
            } else {
                saveShortlist(properties?.uuid)
                addToFavoriteTracker(properties)
            }
        }
    }

    private fun addToFavoriteTracker(property: Properties?){
        property ?: return
        // Primary project is checked first, so a property that is both a primary project and a
        // sub-unit is reported as "PDP". Anything else stays "LDP".
        var scopeName = "LDP"
        if (property.isPrimaryProject()) scopeName = "PDP"
        else if(property.isSubUnit()) scopeName = "UDP"

        // Name, phone and email are read from stored preferences one field at a time through the
        // application context.
        val user = User(
            AppPreference.getInstance(
                BaseApplication.getInstance()?.applicationContext
            ).getName(),
            AppPreference.getInstance(
                BaseApplication.getInstance()?.applicationContext
            ).getHandphone(),
            AppPreference.getInstance(
                BaseApplication.getInstance()?.applicationContext
            ).getEmail()
        )

        // Adding a favorite sends two events, one to the proxy with the user and one generic
        // wishlist event; removal sends only the generic one.
        TrackerProxy.trackFavoriteListing(
            FavoriteListingTrackerParam(
                user,
                property,
                scopeName
            )
        )

        Tracking.trackEventAction(
            TrackerEventParam(
                "add_to_wishlist",
                "Listing Interactions",
                "Starred",
                eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property
            )
        )
    }

    private fun addRemoveFromFavoriteTracker(property: Properties?){
        property ?: return
        Tracking.trackEventAction(
            TrackerEventParam(
                "remove_from_wishlist",
                "Listing Interactions",
                "Unstarred",
                eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property
            )
        )
    }

    /**
     * The listing is recorded as last saved before the request is sent, so that happens whether or
     * not the save succeeds. If the mapper returns no request, no network call is made and the
     * user sees the generic error.
     */
    private fun saveShortlist(propertyUuid: String?) {
        view?.showLoadingDialog(true)
        launch {
            properties?.let {
                PropertyDataRepository.getInstance().addLastSavedProperty(it)
            }

            val reqBody: SaveShortlistRequest? =
                SaveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)

            val result: SaveShortlistResponse? = reqBody?.let {
                // A null queue gives a null result, which then leads to the generic error branch.
                val queue: BlockingQueue<*>? = ShortlistRepository.getInstance().saveShortlist(it)
                queue?.take() as SaveShortlistResponse?
            }

            // There are three outcomes. No response gives the generic error. A true success flag
            // updates the favorite state and shows the snackbar. Any other response shows its
            // message.
            if (result != null) {
                if (result.data?.saveShortlist?.isSuccess == true) {
                    updateFavorite(true)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showErrorMessage(result.message.toString())
                }
            } else {
                view?.showSomethingErrorWrong()
            }
            // Closes the dialog opened before launch once any of the three branches has run.
            view?.showLoadingDialog(false)
        }
    }

    private fun deleteShortlist(propertyUuid: String?) {
        view?.showLoadingDialog(true)
        launch {
            // Declared as a var outside the let block because it is assigned inside the lambda.
            // Being a captured var, it cannot be smart-cast, hence the safe calls below.
            var result: DeleteShortlistResponse? = null

            RemoveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                val queue: BlockingQueue<*>? = ShortlistRepository.getInstance().deleteShortlist(it)
                result = queue?.take() as DeleteShortlistResponse?
            }

            if (result != null) {
                if (result?.data?.deleteShortlist?.isSuccess == true) {
                    updateFavorite(false)
                    view?.showSnackBarDeleteShortlistSucceed()
                } else {
                    view?.showErrorMessage(result?.message.toString())
                }
            } else {
                view?.showSomethingErrorWrong()
            }
            view?.showLoadingDialog(false)
        }
    }

    /**
     * Local persistence runs in its own coroutine, so the in-memory flag and the view update below
     * do not wait for it. Stored favorites are keyed by the listing's formatted origin id.
     */
    private fun updateFavorite(isFavorite: Boolean) {
        launch {
            PropertyDataRepository.getInstance().updateFavoriteProperty(properties?.originId?.formattedValue.toString(), isFavorite)
        }
        // With no specialFlag nothing is changed, and the view receives null.
        properties?.specialFlag?.isFavorite = isFavorite
        view?.updateFavoriteView(properties?.specialFlag)
    }

    /**
     * Returns at most size items. For example, 5 items with size 3 gives the first 3; 2 items with
     * size 3 gives back the same list object. Null or empty input gives a new empty list. A
     * negative size makes take throw IllegalArgumentException.
     */
    fun getLimitedMediaInfo(mediaInfo: List<MediaInfo>?, size: Int): List<MediaInfo> {
        return if (mediaInfo.isNullOrEmpty()) {
            ArrayList()
        } else {
            return if (mediaInfo.size > size) {
                mediaInfo.take(size)
            } else {
                mediaInfo
            }
        }
    }

    /**
     * No loading dialog is shown here. The view gets the result, possibly null, together with the
     * button label and handles both success and failure.
     */
    override fun enquire(enquireReq: EnquireReq) {
        launch {
            val req: EnquiryRequest = EnquireRequestMapper.toRemoteRequest(enquireReq)
            val queue: BlockingQueue<*>? = InquiryRepository.getInstance().enquire(req)
            val result = queue?.take() as EnquireResponse?
            view?.handleEnquireResponse(result, enquireReq.buttonLabel)
        }
    }

    /**
     * Differs from the phone tracker only in the medium; both always report the sticky button
     * location and a property enquiry.
     */
    override fun addWhatsAppInquirySegmentTracker(placementName: EnumPlacementName, enquiryDescription: String) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = placementName,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = properties,
                medium = EnumInquiryButtonSource.WHATSAPP,
                enquirerDescription = enquiryDescription,
            ),
        )
    }

    override fun addPhoneInquirySegmentTracker(placementName: EnumPlacementName, enquiryDescription: String) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = placementName,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = properties,
                medium = EnumInquiryButtonSource.PHONE,
                enquirerDescription = enquiryDescription,
            ),
        )
    }

    /**
     * Uses the property passed in rather than the field: primary projects are labelled
     * "NPDP-Form", all others "PDP-Form", for both label and source.
     */
    override fun addEnquirySuccessEventTracker(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "generate_lead",
                "Listing Interactions",
                "Email Sent",
                eventLabel = if (property.isPrimaryProject()) "NPDP-Form" else "PDP-Form",
                eventSource = if (property.isPrimaryProject()) "NPDP-Form" else "PDP-Form",
                contentType = "Listing",
                itemCategory = ListingTrackerMapper.getListingChannel(property),
                itemId = property.originId?.value,
                itemName = property.title,
                method = "Email Sent",
                properties = property,
            ),
        )
    }

    /**
     * The arguments are positional here. When properties is null, the event source is the text
     * "null", because toString is called on the null result of let.
     */
    override fun addUnfinishedEnquiryTracker(action: Int) {
        Tracking.trackEventAction(
                TrackerEventParam(
                        "otp_enquiry",
                        "OTP Interactions",
                        "Unfinished Enquiry Click",
                        PropertiesHelper.getTrackerEventLabel(action, properties),
                        properties?.let { TrackerConstant.EventSource.getEventSourceByPropertyType(it) }
                                .toString(),
                        "unverified_enquiry_click"
                )
        )
    }

    /**
     * Same as the unfinished-enquiry event except for the action text; both pass the same final
     * argument.
     */
    override fun addUnverifiedEnquiryTracker(action: Int) {
        Tracking.trackEventAction(
                TrackerEventParam(
                        "otp_enquiry",
                        "OTP Interactions",
                        "Unverified Enquiry Click",
                        PropertiesHelper.getTrackerEventLabel(action, properties),
                        properties?.let { TrackerConstant.EventSource.getEventSourceByPropertyType(it) }
                                .toString(),
                        "unverified_enquiry_click"
                )
        )
    }

    /**
     * The parameter shadows the field of the same name, and a null argument is ignored inside the
     * coroutine.
     */
    fun addLastSavedProperty(properties: Properties?) {
        launch {
            if (properties != null) {
                PropertyDataRepository.getInstance().addLastSavedProperty(properties)
            }
        }
    }
}
