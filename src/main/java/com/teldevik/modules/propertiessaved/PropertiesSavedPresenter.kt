/*
 * Drives a screen that lists a user's saved (shortlisted) properties or recently seen properties.
 * Each list is loaded from a repository in a coroutine and pushed to a nullable view.
 * BasePresenter provides the coroutine scope behind the unqualified launch and cancel calls, so
 * onViewDestroyed cancels every request still running. Toggling a listing's saved state goes to
 * the shortlist endpoints, and only a successful reply updates both the local property store and
 * the visible item. The shortlist request object is kept between calls, so its page and sort carry
 * over from one getShortlists call to the next and also feed the position numbers sent with
 * impressions and clicks.
 */
package com.teldevik.modules.propertiessaved

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.OriginId
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.Shortlist
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.models.enums.EnumSearchSeenType
import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType
import com.teldevik.data.domain.models.enums.EnumSortShortlist
import com.teldevik.data.domain.request.GetSeenListingsRequest
import com.teldevik.data.domain.request.GetShortlistRequest
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.request.GetSeenListingsRequestMapper
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.repositories.favorite.FavoriteRepository
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.search.find.FindPropertiesRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking
import com.teldevik.data.mappers.GetShortlistRequestMapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PropertiesSavedPresenter(private val router: PropertiesSavedContract.Router): BasePresenter(), PropertiesSavedContract.Presenter {
    /**
     * Filled either by injection or by bindView; every use goes through a safe call, so results
     * that arrive with no view attached are dropped quietly.
     */
    @Inject
    @JvmField
    var view: PropertiesSavedContract.View? = null

    override fun bindView(view: PropertiesSavedContract.View) {
        this.view = view
    }

    override fun goToLoginScreen() {
        router.goToLoginScreen()
    }

    /**
     * Shows the spinner, fetches all favourites on the IO dispatcher, then returns to the
     * launching context to update the view; each branch ends by hiding the spinner.
     */
    override fun getAllFavorites(accessToken: String?) {
        view?.showLoading(true)
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    FavoriteRepository.getInstance().getAllfavorites()
                }?.take()

                // A missing response counts as failure: status is then not true, so the else
                // branch shows the empty state together with the message text.
                if (response?.status == true) {
                    val isEmpty = response.data?.properties.isNullOrEmpty()

                    if (isEmpty) {
                        view?.showEmptyState()
                    } else {
                        view?.showData(response.data?.properties as ArrayList<Properties>)
                    }

                    view?.showLoading(false)
                } else {
                    view?.showEmptyState()
                    view?.showMessage(response?.message.toString())
                    view?.showLoading(false)
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic handler so that a cancelled scope
                // ends the coroutine instead of showing an error and the empty state.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showEmptyState()
                view?.showMessage(e.message.toString())
                view?.showLoading(false)
            }
        }
    }

    override fun navigateToPropertyDetail(item: Properties, position: Int) {
        router.navigateToPropertyDetail(item, position)
    }

    /**
     * Chooses the action from the current flag: an item already marked favourite is removed from
     * the shortlist, and anything else, including a null item or a missing flag, is saved and also
     * recorded as the last saved property.
     */
    override fun onFavoriteProperty(item: Properties?, position: Int) {
        val isFavorite = item?.specialFlag?.isFavorite == true
        if(isFavorite) {
            deleteShortlist(item?.uuid, item?.originId, position)
        }
        else{
            saveShortlist(item?.uuid, item?.originId, position)
            addLastSavedProperty(item)
        }
    }

    /**
     * The record is written in its own coroutine, so it runs whether or not the shortlist save
     * succeeds; a null item writes nothing.
     */
    private fun addLastSavedProperty(item: Properties?) {
        launch {
            item?.apply {
                PropertyDataRepository.getInstance().addLastSavedProperty(
                    item
                )
            }
        }
    }

    /**
     * Uses the favourite endpoint keyed by the formatted origin id. Whenever a response arrives
     * its status message is shown, and the item flips to favourite only when isSuccess is true; a
     * null mapped request or null response leads to the generic error.
     */
    private fun saveFavorite(originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            val response = SaveFavoriteRequestMapper.toRemoteRequest(originId?.formattedValue)?.let {
                FavoriteRepository.getInstance().saveFavorite(it)
            }?.take()
            response?.let {
                view?.showMessage(it.data?.saveFavorite?.statusMessage.toString())
                if (it.data?.saveFavorite?.isSuccess == true) {
                    updateFavorite(originId, true, position)
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * The request is keyed by the property uuid, while the local update that follows a success is
     * keyed by the origin id.
     */
    private fun saveShortlist(propertyUuid: String?, originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            val response = SaveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                ShortlistRepository.getInstance().saveShortlist(it)
            }?.take()
            // The fallback error runs only when no response came back at all. A response with
            // isSuccess false leaves the item unchanged and shows the error, and the spinner is
            // still hidden.
            response?.let {
               if (it.data?.saveShortlist?.isSuccess == true) {
                    updateFavorite(originId, true, position)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showErrorSomethingWrong()
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * The view item is updated right away, while the database write runs in a separate coroutine
     * that may still be pending when the view changes; callers pass true after a save and false
     * after a delete.
     */
    private fun updateFavorite(originId: OriginId?, isFavorite: Boolean, position: Int) {
        launch {
            // update in db favorite
            PropertyDataRepository.getInstance().updateFavoriteProperty(
                originId?.formattedValue.toString(),
                isFavorite
            )
        }
        // update ui favorite
        view?.updateFavoriteItem(isFavorite, position)
    }

    /**
     * Mirror of saveFavorite for removal: the status message is shown for any response, and the
     * item is unmarked only on success.
     */
    private fun deleteFavorite(originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            val response = RemoveFavoriteRequestMapper.toRemoteRequest(
                originId?.formattedValue
            )?.let {
                FavoriteRepository.getInstance().deleteFavorite(it)
            }?.take()
            response?.let {
                view?.showMessage(it.data?.deleteFavorite?.statusMessage.toString())
                if (it.data?.deleteFavorite?.isSuccess == true) {
                    updateFavorite(originId, false, position)
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * Unlike saveShortlist, a response whose isSuccess is not true shows nothing here: no error
     * and no snackbar, only the spinner being hidden.
     */
    private fun deleteShortlist(propertyUuid: String?, originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            val response = RemoveFavoriteRequestMapper.toRemoteShortlistRequest(
                propertyUuid
            )?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)
            }?.take()
            response?.let {
                if (it.data?.deleteShortlist?.isSuccess == true) {
                    updateFavorite(originId, false, position)
                    view?.showSnackBarDeleteShortlistSucceed()
                }
            } ?: view?.showErrorSomethingWrong()
            view?.showLoading(false)
        }
    }

    /**
     * Cancels the presenter's whole scope, which stops every pending load, toggle, enquiry and
     * database write launched here.
     */
    override fun onViewDestroyed() {
        cancel()
    }

    // region Tracker Section


    override fun eventTrackItemClick(property: Properties) {
        // Page type depends on the view's activity type: 0 reports the recently viewed page, while
        // any other value, or no view at all, reports the saved listing page.
        val clickEventAction = TrackerEventParam(
            firebaseEvent = "select_content",
            eventCategory = "Listing Interactions",
            eventAction = "List Click",
            eventLabel = "Saved-Shortlist",
            properties = property,
            enumPageType = if (view?.getActivityType() == 0) EnumPageType.RECENTLY_VIEWED else EnumPageType.SAVED_LISTING
        )
        Tracking.trackEventAction(clickEventAction)
    }

    /**
     * Same fields and page-type rule as the click event, differing only in the Firebase event name
     * and the action.
     */
    override fun eventTrackUnfavorite(property: Properties) {
        val unfavoriteEventAction = TrackerEventParam(
            firebaseEvent = "remove_from_wishlist",
            eventCategory = "Listing Interactions",
            eventAction = "Unstarred",
            eventLabel = "Saved-Shortlist",
            properties = property,
            enumPageType = if (view?.getActivityType() == 0) EnumPageType.RECENTLY_VIEWED else EnumPageType.SAVED_LISTING
        )
        Tracking.trackEventAction(unfavoriteEventAction)
    }
// endregion


    var getShortlistsRequest = GetShortlistRequest()
    /**
     * Indices whose impression was already sent; nothing here clears it, so each index is reported
     * once for the presenter's lifetime, even across reloads or sort changes.
     */
    var trackedIndex = arrayListOf<Int>()
    var isLoading = false
    /**
     * Reads and updates the shared request: a null sort keeps the previous sort, and the current
     * page decides the spinner and empty-state handling. Nothing here advances the page, so each
     * call fetches whatever page the request already holds.
     */
    override fun getShortlists(sortShortlist: EnumSortShortlist?) {
        // The full-screen spinner appears only for the first page, so loading further pages does
        // not block the list.
        if (getShortlistsRequest.paginationRequest.page == 1)
            view?.showLoading(true)
        if (sortShortlist != null) {
            getShortlistsRequest.sort = sortShortlist
        }
        isLoading = true
        launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    ShortlistRepository.getInstance().getShortlists(GetShortlistRequestMapper.toRemoteRequest(getShortlistsRequest))
                }?.take()

                if (response?.status == true) {
                    val isEmpty = response.data.isNullOrEmpty()

                    // Only an empty first page means there are no saved items; an empty later page
                    // still goes to showData, so page 2 with no results passes an empty list.
                    if (isEmpty && getShortlistsRequest.paginationRequest.page == 1) {
                        view?.showEmptyState()
                    } else {
                        // Shortlist entries are unwrapped to their properties; a null data list is
                        // replaced by an empty list first.
                        view?.showData(getPropertiesShortlisted((response.data ?: arrayListOf<Shortlist>()) as ArrayList<Shortlist>))
                    }
                    view?.showLoading(false)
                } else {
                    view?.showEmptyState()
                    view?.showMessage(response?.message.toString())
                    view?.showLoading(false)
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showEmptyState()
                view?.showMessage(e.message.toString())
                view?.showLoading(false)
            }
        }
    }
    /**
     * Copies each entry's property into a new list in the same order, so position i in the result
     * matches entry i of the reply.
     */
    fun getPropertiesShortlisted(shortlists: ArrayList<Shortlist>): ArrayList<Properties> {
        val propertiesShortlisteds: ArrayList<Properties> = arrayListOf()

        for (shortlist in shortlists) {
            propertiesShortlisteds.add(shortlist.property)
        }

        return propertiesShortlisteds
    }

    /**
     * Loads the first page of visited listings, passes them through PropertiesHelper to update
     * their main picture URLs, and hides the spinner after either branch.
     */
    override fun getSeenListings(sortSeenType: EnumSearchSortSeenType?) {
        view?.showLoading(true)
        launch {
            val response = FindPropertiesRepository.getInstance()
                .getSeenListings(GetSeenListingsRequestMapper.toRemoteRequest(generateSeenListingRequest(sortSeenType)))?.take()

            if (response?.status == true) {
                // A successful reply with null data shows neither the list nor the empty state;
                // only the spinner is hidden.
                response.data?.let { resp ->
                    if (resp.properties.isNullOrEmpty()) {
                        view?.showEmptyState()
                    }
                    else {
                        view?.showData(PropertiesHelper.getUpdatedMainPictureUrlProperties(resp.properties) as ArrayList<Properties>)
                    }
                }
            } else {
                // On failure the empty state is shown, and an error message appears only if the
                // response carried one.
                view?.showEmptyState()
                response?.message?.let { view?.showErrorMessage(it) }
            }
            view?.showLoading(false)
        }
    }

    /**
     * Identifies the user by the profile's unique uuid and falls back to LATEST order when no sort
     * is given.
     */
    private fun generateSeenListingRequest(sortSeenType: EnumSearchSortSeenType?): GetSeenListingsRequest {
        val customer = ProfileRepositories.getInstance().getUserUniqueUuid()
        // Fixed to the first ten results, so this list never pages further.
        val pagination = PaginationRequest(page = 1, pageSize = 10)
        return GetSeenListingsRequest(
            uniqueId = customer,
            type = EnumSearchSeenType.VISITED,
            paginationRequest = pagination,
            sortBy = sortSeenType ?: EnumSearchSortSeenType.LATEST
        )
    }

    /**
     * Same toggle as onFavoriteProperty, but for a non-null item.
     */
    override fun onFavoritePropertyClick(item: Properties, position: Int) {
        if (item.specialFlag?.isFavorite == true) {
            deleteShortlist(item.uuid, item.originId, position)
        }
        else{
            saveShortlist(item.uuid, item.originId, position)
            addLastSavedProperty(item)
        }
    }


    override fun enquire(enquireReq: EnquireReq, data: Properties)  {
        launch {
            // The property is stored as last saved before the enquiry is sent, so it is recorded
            // even when the enquiry fails.
            PropertyDataRepository.getInstance().addLastSavedProperty(data)
            val request = EnquireRequestMapper.toRemoteRequest(enquireReq)
            val response = InquiryRepository.getInstance().enquire(request)?.take()

            // Shows an error only when the reply is not successful and carries a message; a null
            // response or a successful enquiry produces no view feedback.
            if (response?.status != true) response?.message?.let { view?.showErrorMessage(it) }
        }
    }

    /**
     * Records an OTP unverified-enquiry click with fixed labels, always tagged as the saved
     * listing page.
     */
    fun addUnverifiedEnquiryTracker(
        action: EnumInquiryButtonSource,
        property: Properties
    ) {
        val enquireClickEventAction = TrackerEventParam(
            firebaseEvent = "otp_enquiry",
            eventCategory = "OTP Interactions",
            eventAction = "Unverified Enquiry Click",
            eventLabel = "Primary Section",
            properties = property,
            enumPageType = EnumPageType.SAVED_LISTING
        )
        Tracking.trackEventAction(enquireClickEventAction)
    }

    /**
     * Same event as the unverified tracker except for the Unfinished action label.
     */
    fun addUnfinishedEnquiryTracker(
        action: EnumInquiryButtonSource,
        property: Properties
    ) {
        val enquireClickEventAction = TrackerEventParam(
            firebaseEvent = "otp_enquiry",
            eventCategory = "OTP Interactions",
            eventAction = "Unfinished Enquiry Click",
            eventLabel = "Primary Section",
            properties = property,
            enumPageType = EnumPageType.SAVED_LISTING
        )
        Tracking.trackEventAction(enquireClickEventAction)
    }

    /**
     * Placement is the seen list for position 0 and the shortlist otherwise. The position in the
     * placement is one-based, so index 0 is reported as 1. The overall position and page number
     * both come from the shortlist request's current page, even for the seen list.
     */
    override fun addSegmentImpressionTracker(data: Properties, index: Int, position: Int) {
        // An index already tracked returns before anything is sent, so repeated binds of the same
        // row report one impression.
        if (trackedIndex.contains(index)){
            return
        }
        trackedIndex.add(index)

        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Property Impressed",
                placementName = if (position == 0) EnumPlacementName.ACTIVITY_SEEN else EnumPlacementName.ACTIVITY_SHORTLISTED,
                listingPositionInPlacement = index+1,
                listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(index, getShortlistsRequest.paginationRequest.page),
                listingInSrpPositionInPage = 0,
                listingInSrpPageNum = getShortlistsRequest.paginationRequest.page,
                property = data
            )
        )
    }

    /**
     * Builds the same placement and position fields as the impression tracker but without
     * deduplication, so every click is sent.
     */
    override fun eventSegmentListingClick(item: Properties, index: Int, position: Int) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Property Clicked",
                placementName = if (position == 0) EnumPlacementName.ACTIVITY_SEEN else EnumPlacementName.ACTIVITY_SHORTLISTED,
                listingPositionInPlacement = index+1,
                listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(index, getShortlistsRequest.paginationRequest.page),
                listingInSrpPositionInPage = 0,
                listingInSrpPageNum = getShortlistsRequest.paginationRequest.page,
                property = item
            )
        )
    }

}
