/*
 * Drives a search results screen: it loads filtered listings page by page, then switches to
 * previously seen listings once the filtered results run out, and it handles shortlisting,
 * enquiries and analytics for each listing. Work starts when bindView stores the view and
 * initFilterRequest builds the filter and saved-search state. findPropertiesByFilter and
 * getSeenListings then fill the view asynchronously. Both read the shared pagination counters and
 * the search query that is built on the first page. Every network and cache call runs in a
 * coroutine launched on the presenter itself, and all of them are cancelled together when the view
 * is destroyed.
 */
package com.teldevik.modules.result

import com.teldevik.base.BasePresenter
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.OriginId
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.models.enums.EnumSearchSeenType
import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType
import com.teldevik.data.domain.models.enums.EnumSourceSeenType
import com.teldevik.data.domain.request.GetSeenListingsRequest
import com.teldevik.data.domain.request.SeenListingRequest
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.getPropertyTypeText
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.mappers.SeenListingMapper
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.request.FindPropertiesByFiltersRequestMapper
import com.teldevik.data.mappers.request.GetSeenListingsRequestMapper
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.helpers.FilterHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.search.find.FindPropertiesRepository
import com.teldevik.repositories.search.save.SaveSearchRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking
import com.segment.analytics.Properties as SegmentProperties

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ResultPagePresenter : BasePresenter(), ResultPageContract.Presenter {

    /**
     * Nullable so that every callback can use safe calls; view updates are skipped when no view is
     * bound.
     */
    var view: ResultPageContract.View? = null
    /**
     * Holds the current filters and pagination; its page number decides whether a load shows the
     * shimmer or the bottom loader.
     */
    var filtersRequest: FindPropertiesByFiltersRequest = FindPropertiesByFiltersRequest()
    /**
     * Set by initFilterRequest; its uuid becomes the saved-search id when seen listings are
     * requested, and it stays null until then.
     */
    private var searchRequest: SearchRequest? = null

    /**
     * Built once when page 1 of the filtered results arrives, so later pages and clicks reuse the
     * page-1 snapshot of filters, propertyCount and queryId.
     */
    var segmentSearchQuery: SegmentProperties? = null
    /**
     * Filled from the user's unique id in bindView and sent as srp_query_id and on phone and
     * WhatsApp trackers.
     */
    var queryId: String? = null
    var isLoading: Boolean = false
    /**
     * Read only when the search query is generated, so its value at page-1 load time is what
     * analytics see.
     */
    var propertyCount: Int? = 0

    /**
     * SeenListing variable start
     */
    var isAllListingsLoaded: Boolean = false
    /**
     * Set once a seen-listings page comes back with an empty list.
     */
    var isAllSeenListingsLoaded: Boolean = false
    /**
     * Drives the seen-listings request page; when it is 1 the view is told the results are a first
     * page.
     */
    var seenListingPage = 1

    /**
     * SeenListing variable end
     */

    var trackedIndex = arrayListOf<Int>()

    /**
     * The presenter is its own coroutine scope, so cancelling it stops every request still in
     * flight and no callback reaches the view after destruction.
     */
    override fun onViewDestroyed() {
        cancel()
    }

    override fun bindView(view: ResultPageContract.View) {
        this.view = view
        // Captured once per bind and reused by the search query and Segment trackers.
        queryId = ProfileRepositories.getInstance().getUserUniqueUuid()
    }

    override fun findPropertiesByFilter() {
        // Page 1 gets a full-screen shimmer, while later pages only show a loader at the bottom of
        // the list.
        if (filtersRequest.paginationRequest.page == 1) {
            view?.showShimmerLoading(true)
        } else {
            view?.showBottomLoading(true)
        }
        isLoading = true

        launch {
            val response = FindPropertiesRepository.getInstance().findPropertiesByFilter(FindPropertiesByFiltersRequestMapper.toRemoteRequest(filtersRequest))?.take()

            // The loader hidden here matches the one shown before launch, chosen again by page, so
            // the page number must not change while the request runs.
            if (filtersRequest.paginationRequest.page == 1) {
                view?.showShimmerLoading(false)

                // Init summary
                response?.data?.paginationResponse?.let {
                    view?.initSearchSummary(it)
                }
                // Generated after the response so the summary is in place first; it uses
                // propertyCount and queryId as they stand now.
                segmentSearchQuery = generateSearchQuery()
            } else {
                view?.showBottomLoading(false)
            }

            if (response?.status == true) {
                response.data?.let {
                    // The second argument is true only for page 1, so the view can tell a first
                    // page apart from a follow-up page.
                    view?.initProperties(PropertiesHelper.getUpdatedMainPictureUrlProperties(it.properties), filtersRequest.paginationRequest.page == 1)

                    // An empty page ends the filtered results and starts loading seen listings
                    // right away, e.g. page 3 returning [] triggers getSeenListings. A null
                    // property list does not count as empty.
                    if (it.properties?.isEmpty() == true) {
                        isAllListingsLoaded = true
                        getSeenListings()
                    }
                }
            } else {
                // A failed or null response shows only a server message, if there is one;
                // otherwise nothing is shown.
                response?.message?.let { message ->
                    view?.showErrorMessage(message)
                }
            }
        }
    }

    override fun initFilterRequest(searchRequest: SearchRequest) {
        // When the encoded filter can't be decoded, a default request is used, so the search still
        // runs with default filters.
        this.filtersRequest = FilterHelper.getFindPropertiesByRequestByFilterEncoded(searchRequest.filterEncoded)?.toFindPropertiesFilterRequest() ?: FindPropertiesByFiltersRequest()
        this.filtersRequest.uniqueId = ProfileRepositories.getInstance().getUserUniqueUuid()
        // Marks results as belonging to a saved search, matching the type later used for seen
        // listings.
        this.filtersRequest.typeSeenListing = EnumSearchSeenType.SAVED_SEARCH
        this.searchRequest = searchRequest
    }

    override fun onFavoritePropertyClick(item: Properties, position: Int) {
        // Toggles on the current flag: a favourite is removed, anything else, including a null
        // flag, is saved.
        if (item.specialFlag?.isFavorite == true)
            // The tracker runs as soon as the delete is launched, before the server has answered,
            // so it fires even if the removal fails.
            deleteShortlist(item.uuid, item.originId, position).also { eventTrackUnFavorite(item) }
        else
            saveShortlist(item.uuid, item.originId, position).also {
                eventTrackFavorite(item)
                // The property is cached as last saved when the save is launched, whatever the
                // server later answers.
                addLastSavedProperties(item)
            }
    }

    private fun addLastSavedProperties(item: Properties) {
        launch {
            PropertyDataRepository.getInstance().addLastSavedProperty(item)
        }
    }

    override fun enquire(enquireReq: EnquireReq, data: Properties) {
        // The property is cached before the enquiry is sent, so it shows as last saved even if the
        // enquiry fails.
        launch {
            // insert to cache the property for last saved properties screen
            PropertyDataRepository.getInstance().addLastSavedProperty(data)

            val response = InquiryRepository.getInstance().enquire(EnquireRequestMapper.toRemoteRequest(enquireReq))?.take()
            if (response?.status == true) {
                response.data?.let {
                    // The success event needs both a true status and non-null data.
                    addEnquirySuccessEventTracker(data)
                }
            } else {
                response?.message?.let { message ->
                    view?.showErrorMessage(message)
                }
            }
        }
    }

    override fun onWhatsappClicked(data: Properties, position: Int) {
        addWhatsAppEventTracker(data)
        view?.openWhatsappInquiry(data, position)
    }

    /**
     * Uses a fixed SRP source, unlike the unverified tracker, which derives its source from the
     * property type.
     */
    override fun addUnfinishedEnquiryTracker(action: Int, property: Properties) {
        Tracking.trackEventAction(TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions",
                "Unfinished Enquiry Click",
                PropertiesHelper.getSRPTrackerEventLabel(action, property),
                "SRP",
                "unverified_enquiry_click"
        ))
    }

    override fun addUnverifiedEnquiryTracker(action: Int, property: Properties) {
        Tracking.trackEventAction(TrackerEventParam(
                "otp_enquiry",
                "OTP Interactions",
                "Unverified Enquiry Click",
                PropertiesHelper.getSRPTrackerEventLabel(action, property),
                TrackerConstant.EventSource.getEventSourceByPropertyType(property),
                "unverified_enquiry_click"
        ))
    }

    override fun onPhoneClicked(data: Properties, position: Int) {
        // Contacts are passed as null when the listing has no agent.
        view?.showPhoneDialog(data, data.agent?.contacts, 1, position)
    }

    override fun addSegmentImpressionTracker(data: Properties, index: Int) {
        // Report once per index; e.g. index 4 seen twice sends one event with
        // listingPositionInPlacement 5.
        if (trackedIndex.contains(index)) return
        trackedIndex.add(index)

        SegmentTracking.track(segmentTrackerParam = SegmentTrackerParam(
                event = "Property Impressed",
                placementName = EnumPlacementName.SRP,
                listingPositionInPlacement = index + 1,
                listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(index, filtersRequest.paginationRequest.page),
                listingInSrpPageNum = filtersRequest.paginationRequest.page,
                searchQuery = segmentSearchQuery,
                property = data
        ))
    }

    override fun eventSegmentListingClick(item: Properties, position: Int) {
        SegmentTracking.track(segmentTrackerParam = SegmentTrackerParam(
                event = "Property Clicked",
                placementName = EnumPlacementName.SRP,
                listingPositionInPlacement = position + 1,
                listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(position, filtersRequest.paginationRequest.page),
                listingInSrpPageNum = filtersRequest.paginationRequest.page,
                searchQuery = segmentSearchQuery,
                queryId = ProfileRepositories.getInstance().getUserUniqueUuid(),
                property = item
        ))
    }

    fun addPhoneEventTracker(property: Properties) {
        Tracking.trackEventAction(TrackerEventParam(
                "generate_lead",
                "Listing Interactions",
                "Call",
                "SRP",
                "SRP",
                "enquiry",
                properties = property
        ))
    }

    private fun addWhatsAppEventTracker(property: Properties) {
        Tracking.trackEventAction(TrackerEventParam(
                "generate_lead",
                "Listing Interactions",
                "Send WhatsApp Message",
                "SRP",
                "SRP",
                "enquiry",
                properties = property
        ))
    }

    private fun addEnquirySuccessEventTracker(property: Properties) {
        Tracking.trackEventAction(TrackerEventParam(
                "generate_lead",
                "Listing Interactions",
                "Email Sent",
                "SRP",
                "SRP",
                "enquiry",
                properties = property
        ))
    }

    /**
     * Shows a blocking loader until the save finishes; the loader is hidden on every path below.
     */
    private fun saveShortlist(propertyUuid: String?, originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            // If the mapper can't build a request, for example for a missing uuid, the repository
            // is never called and response stays null.
            val response = SaveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                ShortlistRepository.getInstance().saveShortlist(it)?.take()
            }

            // A null response means the request could not be built or the repository returned
            // nothing, which shows the generic error. A response that is non-null but unsuccessful
            // shows it too.
            if (response != null) {
                if (response.data?.saveShortlist?.isSuccess == true) {
                    // The favourite state is changed only after the server confirms success, so
                    // the star does not flip on failure.
                    updateFavorite(originId, true, position)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showSomethingErrorWrong()
                }
            } else {
                view?.showSomethingErrorWrong()
            }

            view?.showLoading(false)
        }
    }

    private fun eventTrackFavorite(property: Properties) {
        Tracking.trackEventAction(TrackerEventParam(
                "add_to_wishlist",
                "Listing Interactions",
                "Starred",
                "SRP",
                "SRP",
                properties = property
        ))
    }

    private fun eventTrackUnFavorite(property: Properties) {
        Tracking.trackEventAction(TrackerEventParam(
                "remove_from_wishlist",
                "Listing Interactions",
                "Unstarred",
                "SRP",
                "SRP",
                properties = property
        ))
    }

    /**
     * Mirrors saveShortlist: it builds the request with the remove mapper, calls the repository,
     * then updates the favourite state on success.
     */
    private fun deleteShortlist(propertyUuid: String?, originId: OriginId?, position: Int) {
        view?.showLoading(true)
        launch {
            val response = RemoveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)?.take()
            }

            if (response != null) {
                // Only a confirmed deletion clears the favourite and shows the snackbar.
                if (response.data?.deleteShortlist?.isSuccess == true) {
                    updateFavorite(originId, false, position)
                    view?.showSnackBarDeleteShortlistSucceed()
                }
            } else {
                view?.showSomethingErrorWrong()
            }

            // Runs after every outcome so the loader can't stay on screen.
            view?.showLoading(false)
        }
    }

    /**
     * The local cache write runs in its own coroutine, while the view is updated at once without
     * waiting for it.
     */
    private fun updateFavorite(originId: OriginId?, isFavorite: Boolean, position: Int) {
        launch {
            PropertyDataRepository.getInstance().updateFavoriteProperty(originId?.formattedValue.toString(), isFavorite)
        }
        view?.updateFavoriteRecentItem(isFavorite, position)
    }

    /**
     * Turns the current filters into Segment properties; empty price and size bounds are put as
     * null values.
     */
    private fun generateSearchQuery(): SegmentProperties {
        return SegmentProperties().apply {
            putValue("listing_type", filtersRequest.subChannel.rawValue.toLowerCase())
            putValue("property_type", filtersRequest.getPropertyTypeText())
            putValue("property_condition", filtersRequest.subChannel.rawValue.toLowerCase())
            putValue("min_price", filtersRequest.minPrice?.value)
            putValue("max_price", filtersRequest.maxPrice?.value)
            putValue("min_landsize", filtersRequest.minLandSize?.value)
            putValue("max_landsize", filtersRequest.maxLandSize?.value)
            putValue("min_builtsize", filtersRequest.minBuildingSize?.value)
            putValue("max_builtsize", filtersRequest.maxBuildingSize?.value)
            // Written as text with a leading "> ", e.g. minBedrooms 2 gives "> 2".
            putValue("n_bedrooms", "> ${filtersRequest.minBedrooms}")
            putValue("n_bathrooms", "> ${filtersRequest.minBathrooms}")
            putValue("srp_n_listings", propertyCount)
            putValue("srp_query_id", queryId)
        }
    }

    /**
     * Takes the default enquiry tracker and replaces its position fields with values from the
     * given index and page.
     */
    override fun getSRPSegmentTrackerParam(index: Int,
                                           currentPage: Int,
                                           medium: EnumInquiryButtonSource,
                                           enquireDescription: String?): SegmentTrackerParam {

        return getDefaultSegmentTracker(
                index = index,
                currentPage = currentPage,
                medium = medium,
                enquireDescription = enquireDescription).copy(
                listingPositionInPlacement = SegmentTrackerParam.getListingInSrpPositionOverall(index, currentPage),
                listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(index, currentPage),
                listingInSrpPageNum = currentPage,
        )
    }

    /**
     * Gives only the event name and placement; callers add property, query and position fields
     * through copy.
     */
    override fun getDefaultSegmentTracker(index: Int,
                                          currentPage: Int,
                                          medium: EnumInquiryButtonSource,
                                          enquireDescription: String?): SegmentTrackerParam {
        return SegmentTrackerParam(
                event = "Enquiry Clicked",
                placementName = EnumPlacementName.SRP,
        )
    }

    override fun addSegmentPhoneEventTracker(data: Properties, position: Int, page: Int, medium: EnumInquiryButtonSource) {
        // Phone enquiries have no description, so null is passed on.
        SegmentTracking.track(segmentTrackerParam = getSRPSegmentTrackerParam(position, page, medium, null).copy(
                searchQuery = segmentSearchQuery,
                queryId = queryId,
                property = data
        ))
    }

    /**
     * Same as the phone tracker, but it passes the WhatsApp enquiry description on.
     */
    override fun addSegmentWhatsappEventTracker(data: Properties, position: Int, page: Int, medium: EnumInquiryButtonSource, enquireDescription: String) {
        SegmentTracking.track(segmentTrackerParam = getSRPSegmentTrackerParam(position, page, medium, enquireDescription).copy(
                searchQuery = segmentSearchQuery,
                queryId = queryId,
                property = data
        ))
    }

    override fun getSeenListings() {
        // Seen listings always follow the filtered results, so only the bottom loader is used
        // here.
        view?.showBottomLoading(true)

        isLoading = true

        launch {
            // The request is built from seenListingPage and the saved-search id when the call is
            // made.
            val response = FindPropertiesRepository.getInstance().getSeenListings(GetSeenListingsRequestMapper.toRemoteRequest(generateSeenListingRequest()))?.take()
            if (response?.status == true) {
                response.data?.let {
                    // The flag is true only when seenListingPage is 1.
                    view?.initSeenListings(PropertiesHelper.getUpdatedMainPictureUrlProperties(it.properties), seenListingPage == 1)
                }

                response.data?.let {
                    // An empty page means no more seen listings; a null list leaves the flag
                    // unchanged.
                    if (it.properties?.isEmpty() == true) {
                        isAllSeenListingsLoaded = true
                    }
                }
            } else {
                response?.message?.let { message ->
                    view?.showErrorMessage(message)
                }
            }

            // Hidden after success and failure alike, since it sits outside the status check.
            view?.showBottomLoading(false)
        }
    }

    private fun generateSeenListingRequest(): GetSeenListingsRequest {
        // Always asks for saved-search seen listings sorted by latest; savedSearchId is null if
        // initFilterRequest never ran.
        return GetSeenListingsRequest(
                uniqueId = ProfileRepositories.getInstance().getUserUniqueUuid(),
                type = EnumSearchSeenType.SAVED_SEARCH,
                paginationRequest = PaginationRequest(seenListingPage),
                sortBy = EnumSearchSortSeenType.LATEST,
                savedSearchId = searchRequest?.uuid)
    }

    /**
     * Records a single listing as seen by wrapping its origin id in a one-item list.
     */
    override fun addSeenListing(originId: String, type: EnumSourceSeenType, savedSearchId: String) {
        launch {
            val responses = SaveSearchRepository.getInstance().addSeenListing(SeenListingMapper.toRemoteRequest(SeenListingRequest(
                    uniqueId = ProfileRepositories.getInstance().getUserUniqueUuid(),
                    savedSearchId = savedSearchId,
                    type = type,
                    originIds = arrayListOf(originId)
            )))?.take()

            // Success is silent; on failure only a server message, if there is one, reaches the
            // view.
            if (responses?.status != true) {
                responses?.message?.let { message ->
                    view?.showErrorMessage(message)
                }
            }
        }
    }
}
