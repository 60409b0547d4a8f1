/*
 * Runs the recommendation screen's logic. It fetches recommended listings page by page, and the
 * user's activity locations, on coroutines started in this presenter's scope, then hands the
 * results to the bound view. It also toggles shortlist favourites, sends enquiries, and records
 * analytics events through the Segment, Netcore and general trackers. bindView has to be called
 * before the view sees any result, because every view call goes through the nullable view field
 * and does nothing while it is null. The fields recommendationResponse, activities and
 * activityLocations keep the results of the last successful fetches. The getters below read from
 * them, and onViewDestroyed cancels the scope that all the launch blocks share.
 */
package com.teldevik.modules.recommendation

import com.teldevik.base.BaseApplication
import com.teldevik.base.BasePresenter
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.recommendation.FindRecommendationRequest
import com.teldevik.data.domain.request.recommendation.GetAllActivityRequest
import com.teldevik.data.domain.response.recommendation.Activity
import com.teldevik.data.domain.response.recommendation.ActivityLocation
import com.teldevik.data.domain.response.recommendation.FindRecommendationResponse
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.request.FindRecommendationRequestMapper
import com.teldevik.data.mappers.request.GetAllActivityRequestMapper
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.data.tracker.ga.EnumSearchType
import com.teldevik.data.tracker.netcore.NetcoreEventParam
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.recommendation.RecommendationRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RecommendationPresenter : BasePresenter(), RecommendationContract.Presenter {
    /**
     * Set only by bindView. While it is null, every view?.call in this class does nothing, but the
     * network and tracking work still runs.
     */
    var view: RecommendationContract.View? = null
    /**
     * Replaced only when a fetch returns status true, so a failed or paginated error leaves the
     * previous successful response in place.
     */
    var recommendationResponse: FindRecommendationResponse? = null
    /**
     * Filled by getAllActivity. It stays empty until that call succeeds, so
     * getAllActivityCitiesUuids returns an empty list before then.
     */
    var activityLocations: ArrayList<ActivityLocation> = ArrayList()
    /**
     * Filled by getAllActivity together with activityLocations, and read by getActivityOriginIds.
     */
    var activities: ArrayList<Activity> = ArrayList()

    override fun onViewDestroyed() {
        // This is the CoroutineScope cancel extension called on the presenter itself, so it also
        // cancels coroutines that are still running from launch, such as a pending fetch or
        // shortlist request.
        cancel()
    }

    /**
     * A request whose searchAfter is null loads the first page, and the outcome decides between
     * the list and the empty state. A request with searchAfter set loads a further page, which
     * only appends, so a failure never replaces the list already shown with the empty state.
     */
    override fun findRecommendation(findRecommendationRequest: FindRecommendationRequest) {
        view?.showLoading(true)
        launch {
            try {
                // take() unwraps the repository result. A null result from the repository gives a
                // null response, and that falls into the else branch below.
                val response = RecommendationRepository.getInstance().findRecommendation(FindRecommendationRequestMapper.toRemoteRequest(findRecommendationRequest)).let {
                    it?.take()
                }

                // Only an explicit true passes. A null response or a null status is handled as a
                // failure.
                if(response?.status == true) {
                    recommendationResponse = response
                    if(findRecommendationRequest.searchAfter != null){
                        // Further pages go straight to the view, even when data is null or has no
                        // properties.
                        view?.showMoreRecommendation(response.data)
                    } else{
                        // Example: a first page that returns status true with zero properties
                        // shows the empty state, not an empty list.
                        if (response.data != null && !response.data?.properties.isNullOrEmpty()) {
                            view?.showRecommendation(response.data!!)
                        } else{
                            view?.showEmptyRecommendation()
                        }

                    }
                } else {
                    // Example: if page two fails, the current list stays and only the message
                    // appears. If page one fails, the empty state is shown as well.
                    if(findRecommendationRequest.searchAfter == null) {
                        view?.showEmptyRecommendation()
                    }
                    response?.message?.let {
                            message -> view?.showErrorMessage(message)
                    }
                }

                // Loading is switched off on both the success and the failure path. The catch
                // block below does the same, so the spinner is cleared on every path.
                view?.showLoading(false)
            } catch (e: Exception) {
                // Thrown errors follow the same first-page rule as status failures, and then show
                // the exception's localized message.
                if(findRecommendationRequest.searchAfter == null) {
                    view?.showEmptyRecommendation()
                }
                view?.showLoading(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * The request is built from ProfileRepositories' unique user UUID, not from the userId
     * argument.
     */
    override fun getAllActivity(userId: String) {
        launch {
            try {
                val response = RecommendationRepository.getInstance().getAllActivity(GetAllActivityRequestMapper.toRemoteRequest(GetAllActivityRequest(
                    ProfileRepositories.getInstance().getUserUniqueUuid()
                ))).let {
                    it?.take()
                }

                response?.let {
                    if(it.status == true) {
                        it.data?.let {
                            // The casts expect the returned lists to be ArrayList instances. A
                            // failed cast is an Exception and goes to the catch below, which shows
                            // its message and leaves the old lists as they were.
                            activities = it.activities as ArrayList<Activity>
                            activityLocations = it.activityLocations as ArrayList<ActivityLocation>
                            // Only the locations go to the view. The activities are kept for
                            // getActivityOriginIds.
                            view?.showAllActivityLocations(it.activityLocations)
                        }
                    } else {
                        response.message?.let {
                            message -> view?.showErrorMessage(message)
                        }
                    }
                }

            } catch (e: Exception) {
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    override fun bindView(view: RecommendationContract.View) {
        this.view = view
    }

    /**
     * The item, when present, is stored as the last saved property before the enquiry is sent.
     * This block has no try/catch, unlike the fetches above.
     */
    override fun enquire(item: Properties?, enquireReq: EnquireReq) {
        launch {
            item?.let {
                PropertyDataRepository.getInstance().addLastSavedProperty(item)
            }
            val response = InquiryRepository.getInstance().enquire(
                EnquireRequestMapper.toRemoteRequest(enquireReq)
            )?.take()
            // The view receives the item, the response (which may be null) and the button label,
            // and decides how to react itself.
            view?.handleEnquireResponse(item, response, enquireReq.buttonLabel)
        }
    }

    /**
     * Records a sticky-button property enquiry in Segment. This call does not set a medium, while
     * the WhatsApp variant below sets it.
     */
    override fun addPhoneSegmentTracker(
        property: Properties?, placementName: EnumPlacementName,
        enquiryDescription: String
    ) {

        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                placementName = placementName,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = property,
                enquirerDescription = enquiryDescription
            )
        )
    }

    override fun addWhatsAppSegmentTracker(
        item: Properties,
        enumPlacementName: EnumPlacementName,
        enquiryDescription: String
    ) {
        // This is identical to addPhoneSegmentTracker except that medium is WHATSAPP.
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                placementName = enumPlacementName,
                medium = EnumInquiryButtonSource.WHATSAPP,
                buttonLocation = EnumButtonLocation.STICKY,
                enquiryType = EnumEnquiryType.PROPERTY,
                property = item,
                enquirerDescription = enquiryDescription
            )
        )
    }

    override fun addUnfinishedEnquiryTracker(action: Int, property: Properties?) {
        // A null property ends the call before anything is tracked.
        property?:return
        // The action code (1 for a call, per the comment below) goes to PropertiesHelper to build
        // the label, so both enquiry methods label their events the same way.
        val eventLabel = PropertiesHelper.getTrackerEventLabel(action, property)
        val eventSource =
            TrackerConstant.EventSource.getEventSourceByPropertyType(property).toString()
        // action 1 is a call, anything else is WhatsApp
        val listingAction = if (action == 1) {
            "Listing Recommendation Call"
        } else {
            "Listing Recommendation Whatsapp"
        }
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventCategory = "OTP Interactions",
                eventAction = "Unfinished Enquiry Click",
                eventLabel = eventLabel,
                eventSource = eventSource,
                properties = property,
            )
        )
    }

    /**
     * This follows the same steps as addUnfinishedEnquiryTracker, and differs only in the event
     * action text sent.
     */
    override fun addUnverifiedEnquiryTracker(action: Int, property: Properties?) {
        property?:return
        val eventLabel = PropertiesHelper.getTrackerEventLabel(action, property)
        val eventSource =
            TrackerConstant.EventSource.getEventSourceByPropertyType(property).toString()
        // action 1 is a call, anything else is WhatsApp
        val listingAction = if (action == 1) {
            "Listing Recommendation Call"
        } else {
            "Listing Recommendation Whatsapp"
        }
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventCategory = "OTP Interactions",
                eventAction = "Unverified Enquiry Click",
                eventLabel = eventLabel,
                eventSource = eventSource,
                properties = property,
            )
        )
    }

    /**
     * Label and source are both derived from the property's type, so the two fields always carry
     * the same value.
     */
    override fun addWhatsAppInquiryEventTracker(properties: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = "Send WhatsApp Message",
                eventLabel = TrackerConstant.EventSource.getEventSourceByPropertyType(properties),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(properties),
                properties = properties,
            )
        )
    }

    /**
     * Converts each stored activity's originId with toString, keeping the list order and any
     * duplicates.
     */
    fun getActivityOriginIds(): ArrayList<String> {
        val list = ArrayList<String>()
        activities.forEach {
            list.add(it.originId.toString())
        }
        return list
    }

    /**
     * Activity locations whose uuid is null are skipped, so the result can be shorter than
     * activityLocations.
     */
    fun getAllActivityCitiesUuids(): ArrayList<String> {
        val list = ArrayList<String>()
        activityLocations.forEach {city ->
            city.uuid?.let { list.add(it.toString()) }
        }
        return list
    }

    /**
     * Toggles the favourite state. Only an explicit isFavorite true deletes the listing from the
     * shortlist; a null specialFlag or a null flag counts as not favourite and saves it.
     */
    fun onFavoriteRecommendationListingClick(property: Properties, position: Int) {
        if (property.specialFlag?.isFavorite == true) {
            deleteShortlistRecommendation(property, position)
        } else {
            saveShortlistRecommendation(property, position)
        }
    }

    /**
     * Shows a loading dialog for the length of the request and hides it again at the end of the
     * coroutine on every non-throwing path.
     */
    private fun saveShortlistRecommendation(property: Properties, position: Int) {
        view?.showLoadingDialog(true)

        launch {
            // The property is recorded as the last saved property before the shortlist request is
            // sent, whatever the outcome.
            PropertyDataRepository.getInstance().addLastSavedProperty(property)

            // If the mapper returns null for this uuid, no request is sent and shortlistResponse
            // is null, which leads to the generic error below.
            val shortlistResponse = SaveFavoriteRequestMapper.toRemoteShortlistRequest(property.uuid)?.let {
                ShortlistRepository.getInstance().saveShortlist(it)?.take()
            }

            shortlistResponse?.let {
                // On success the local favourite flag and the list row are updated first, then the
                // event is tracked, then the snackbar is shown. A response without success shows
                // its message text instead.
                if (it.data?.saveShortlist?.isSuccess == true) {
                    updateFavoriteRecommendation(property.originId?.formattedValue, true, position)
                    eventTrackClickFavoriteListingRecommendation(property)
                    view?.showSnackBarSaveShortlistSucceed()
                } else view?.showErrorMessage(it.message.toString())
            } ?: let {
                view?.showSomethingErrorWrong()
            }

            view?.showLoadingDialog(false)
        }
    }

    fun eventTrackClickFavoriteListingRecommendation(property: Properties) {
        // Uses the recommendation-specific event source, unlike the enquiry trackers, and the same
        // value fills both label and source.
        val eventSource = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property)

        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "add_to_wishlist",
                eventCategory = "Listing Interactions",
                eventAction = "Starred",
                eventLabel = eventSource,
                eventSource = eventSource,
            )
        )
    }

    /**
     * Mirrors the save flow. A non-null response that is not successful shows nothing here apart
     * from hiding the dialog.
     */
    private fun deleteShortlistRecommendation(property: Properties, position: Int) {
        view?.showLoadingDialog(true)

        launch {
            val shortlistResponse = RemoveFavoriteRequestMapper.toRemoteShortlistRequest(property.uuid)?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)?.take()
            }

            shortlistResponse?.let {
                if (it.data?.deleteShortlist?.isSuccess == true) {
                    updateFavoriteRecommendation(property.originId?.formattedValue, false, position)
                    eventTrackClickUnFavoriteListingRecommendation(property)
                    view?.showSnackBarDeleteShortlistSucceed()
                }
            } ?: let {
                view?.showSomethingErrorWrong()
            }

            view?.showLoadingDialog(false)
        }
    }


    /**
     * The repository update runs in its own coroutine, and the view row is updated at once without
     * waiting for it. The UI can therefore show the new state before local storage has it.
     */
    private fun updateFavoriteRecommendation(
        originId: String?, isFavorite: Boolean, position: Int
    ) {
        launch {
            // originId is looked up by its formatted value, which the callers pass from
            // property.originId.
            PropertyDataRepository.getInstance().updateFavoriteProperty(originId.toString(), isFavorite)
        }
        view?.updateRecommendationItem(position, isFavorite)
    }

    fun eventTrackClickUnFavoriteListingRecommendation(property: Properties) {
        // Pairs with eventTrackClickFavoriteListingRecommendation. It sends remove_from_wishlist
        // and Unstarred with the same derived source.
        val eventSource = TrackerConstant.EventSource.getRecommendationEventSourceByPropertyType(property)

        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "remove_from_wishlist",
                eventCategory = "Listing Interactions",
                eventAction = "Unstarred",
                eventLabel = eventSource,
                eventSource = eventSource,
            )
        )
    }

    /**
     * The user's name, phone and email are read from AppPreference using the application context
     * each time this method is called, and sent with the listing as a Recommendation Page enquiry.
     */
    fun addNetcoreInquiryTracker(item: Properties) {
        NetcoreTracking.trackEnquiry(
            NetcoreEventParam(
                user = User(
                    name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                    phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                    email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
                ),
                properties = item,
                eventSource = "Recommendation Page"
            )
        )
    }
    /**
     * Sends view_item_list for one recommended listing on the Recommendation Page screen. The
     * property may be null.
     */
    fun eventTrackRecommendationImpression(property: Properties?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "view_item_list",
                eventSource = "",
                properties = property,
                screen = "Recommendation Page"
            )
        )
    }

    /**
     * Sends select_content for a tapped recommendation. It uses the same event name and screen as
     * eventTrackOpenRecommendationFromNotification, so the two cannot be told apart by those
     * fields.
     */
    fun eventTrackRecommendationClick(property: Properties?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "select_content",
                eventSource = "",
                properties = property,
                screen = "Recommendation Page"
            )
        )
    }

    // ANCHOR City impression tracking
    fun eventTrackRecommendationCityImpression(city: ActivityLocation?) {
        // Sends the event with no property, a LOCATION search type and the Home screen. No field
        // of the city argument is included.
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "location_suggestion_impression",
                eventSource = "",
                properties = null,
                enumSearchType = EnumSearchType.LOCATION,
                screen = "Home",
            )
        )
    }

    /**
     * Matches the impression tracker above except for the event name, and likewise sends no city
     * field.
     */
    fun eventTrackRecommendationCityClick(city: ActivityLocation?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "location_suggestion_click",
                eventSource = "",
                properties = null,
                enumSearchType = EnumSearchType.LOCATION,
                screen = "Home",
            )
        )
    }

    /**
     * Sends the same parameters as eventTrackRecommendationClick. Only the call site marks that
     * the page was opened from a notification.
     */
    fun eventTrackOpenRecommendationFromNotification(property: Properties?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "select_content",
                eventSource = "",
                properties = property,
                screen = "Recommendation Page"
            )
        )
    }
}
