package com.teldevik.modules.srp

import android.location.Location
import android.util.Log

import co.telnebex.nicoandroid.utils.DateUtil

import com.google.android.gms.location.FusedLocationProviderClient
import com.teldevik.base.BaseApplication
import com.teldevik.base.BasePresenter
import com.teldevik.constants.TrackerConstant
import com.teldevik.data.domain.models.OriginId
import com.teldevik.data.domain.models.PriceType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.PropertyType.Companion.getFormattedValue
import com.teldevik.data.domain.models.SavedSearch
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.User
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumCertificate
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumFacilities
import com.teldevik.data.domain.models.enums.EnumFurnishType
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.domain.request.GetRecommendationRequest
import com.teldevik.data.domain.request.PriceRangeRecommendationRequest
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.getEnumPriceType
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.getPropertyTypeValues
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isBathroomsSelected
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isBedroomsSelected
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isBuildingSizeSelected
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isLandSizeSelected
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isNewLaunch
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isPriceSelected
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest.Companion.isPropertySecond
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.request.search.SearchSuggestionByNearestRequest
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.mappers.RequestOtpMapper
import com.teldevik.data.mappers.SaveSearchMapper
import com.teldevik.data.mappers.request.DeleteSavedSearchRequestMapper
import com.teldevik.data.mappers.request.EnquireRequestMapper
import com.teldevik.data.mappers.request.FindPropertiesByFiltersRequestMapper
import com.teldevik.data.mappers.request.GetRecommendationRequestMapper
import com.teldevik.data.mappers.request.GetSavedSearchByFilterEncodedRequestMapper
import com.teldevik.data.mappers.request.GetSearchSuggestionByNearestMapper
import com.teldevik.data.mappers.request.RemoveFavoriteRequestMapper
import com.teldevik.data.mappers.request.SaveFavoriteRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.FacebookTrackerParam
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ViewSRPTrackerParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.data.tracker.netcore.NetcoreEventParam
import com.teldevik.helpers.FilterDialogHelper
import com.teldevik.helpers.FilterHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.repositories.inquiry.InquiryRepository
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.recommendation.RecommendationRepository
import com.teldevik.repositories.search.find.FindPropertiesRepository
import com.teldevik.repositories.search.save.SaveSearchRepository
import com.teldevik.repositories.search.suggestion.SearchSuggestionRepository
import com.teldevik.repositories.shortlist.ShortlistRepository
import com.teldevik.repositories.verify.VerifyPhoneNumberRepository
import com.teldevik.tracker.FacebookTracking
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking
import com.teldevik.tracker.proxy.TrackerProxy

import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds the search state between calls from the view; the router is kept only for navigation
 * (filter screen, search input, property detail).
 */
class SearchResultPresenter(router: SearchResultContract.Router) : BasePresenter(), SearchResultContract.Presenter {
    /**
     * Listing that saveShortlist adds to the last-saved list. No method in this class assigns it,
     * so it stays null unless a caller sets it.
     */
    var property: Properties? = null
    /**
     * Pagination block of the latest search response. It is overwritten, with null when the
     * response lacks it, on every findPropertiesByFilters result, and most GA trackers here read
     * it through getSrpDensity.
     */
    private var paginationResponse: FindPropertiesByFilterResponse.PaginationResponse? = null
    /**
     * Suggestion the current search came from. It decides which first-page results are saved
     * locally, the Segment "query" value, the suggestion-request location and the district or city
     * for recommendations. generateFilter does not assign it; generateFilterRequest does.
     */
    var suggestionResult: SuggestionResult? = null
    var isLoading: Boolean = false
    /**
     * Must be assigned by generateFilter or submitFindProperties before any method that reads it
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var filtersRequest: FindPropertiesByFiltersRequest
    private val router: SearchResultContract.Router = router
    /**
     * Set in bindView to the user's unique uuid and sent as srp_query_id and as the Segment
     * queryId.
     */
    var queryId: String? = null
    /**
     * Rebuilt by addPageLoadSegmentTracker after each successful search and attached to later
     * click, impression and enquiry events; it is null before the first search succeeds.
     */
    var segmentSearchQuery: com.segment.analytics.Properties? = null


    /**
     * Coroutine of the search in flight. findPropertiesByFilters cancels it before starting
     * another, so a slower earlier response cannot overwrite a newer page.
     */
    private var currentJob: Job? = null

    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Used only when the suggestion is of the current-location kind; if it is still null, latitude
     * and longitude go out as null.
     */
    var currentLocation: Location? = null

    /**
     * Every call on the view goes through ?., so a null view just skips the UI update while
     * network work and tracking still run.
     */
    @JvmField
    @Inject
    var view: SearchResultContract.View? = null
    /**
     * Uuid text of the suggestion last passed to generateFilter; submitFindProperties puts it into
     * locations before the suggestion overrides them.
     */
    var locationId = ""
    /**
     * Assigned in bindView, so bindView must run before anything reads this field.
     */
    lateinit var sort: PropertySearchSort

    /**
     * Total count from the latest successful search. It starts at 0, becomes null if the response
     * has no count, and is sent to Segment as srp_n_listings.
     */
    var propertyCount: Int? = 0
    /**
     * Saved search matching the current filters. Its filterEncoded is overwritten on each
     * successful search, and getSavedSearchByFilterEncoded may replace the whole object;
     * deleteSavedSearch uses its uuid.
     */
    var savedSearch: SavedSearch = SavedSearch()
    /**
     * Shared by all three recommendation calls. The GTS and secondary calls change only isSubunit,
     * isGTS and size, so they reuse the price, property type and location the primary call set.
     */
    var recommendationRequest: GetRecommendationRequest = GetRecommendationRequest()


    /**
     * Resets the sort to DEFAULT and fetches a fresh query id each time a view binds.
     */
    override fun bindView(fragment: SearchResultContract.View) {
        view = fragment
        sort = PropertySearchSort.DEFAULT
        queryId = ProfileRepositories.getInstance().getUserUniqueUuid()

    }

     /*
    ===========================
        Search User Interface
    ===========================
     */

    override fun localSaveSearch(searchRequest: SearchRequest) {
        // Runs on Dispatchers.IO and reports nothing back, so a failed local save is not shown to
        // the user.
        launch(Dispatchers.IO) {
            SaveSearchRepository.getInstance().localSaveSearch(searchRequest)
        }
    }

    override fun onFilterClicked() {
        // Needs filtersRequest to be initialised; the router receives the presenter's current
        // request object.
        router.openFilterSelected(filtersRequest)
    }

    /**
     * Builds a new filtersRequest from a suggestion without running a search or setting the
     * suggestionResult field. The sort parameter shadows the sort field, and this method leaves
     * the field unchanged.
     */
    fun generateFilter(
        suggestionResult: SuggestionResult,
        subChannel: EnumSubChannel,
        propertyType: PropertyType?,
        minBedroom: Int? = null,
        minPrice: PriceType? = null,
        maxPrice: PriceType? = null,
        sort: PropertySearchSort? = null
    ) {

        // A null uuid becomes the text "null" through Kotlin's nullable toString.
        this.locationId = suggestionResult.uuid.toString()
        // SUB_RENT maps to price type 1 and every other sub-channel to 0;
        // getPrimaryRecommendationListings reads 0 back as SALE and 1 as RENT.
        val priceType = if (subChannel == EnumSubChannel.SUB_RENT) {
            1
        } else {
            0
        }

        var propertyList = arrayListOf<PropertyType>()
        propertyType?.let { propertyList.add(it) }

        val firstSelectedPriceType = listOf(priceType)
        // Only location-kind suggestions filter by location; every other kind sends an empty list.
        val firstSelectedLocation = if (suggestionResult.isLocationKind()) {
            listOf(suggestionResult.uuid) as List<String>
        } else {
            emptyList()
        }
        // A developer-kind suggestion puts its uuid into agents; other kinds send an empty string.
        val firstSelectedDeveloper = if (suggestionResult.isDeveloperKind()) {
            suggestionResult.uuid.toString()
        } else {
            ""
        }
        // With no property type given, this fixed list of eight values replaces the empty list
        // built above.
        if (propertyType == null) {
            propertyList = arrayListOf(
                PropertyType(value = 0),
                PropertyType(value = 1),
                PropertyType(value = 2),
                PropertyType(value = 5),
                PropertyType(value = 11),
                PropertyType(value = 7),
                PropertyType(value = 8),
                PropertyType(value = 4)
            )
        }

        // The free-text query is the suggestion title only for query and current-location kinds;
        // other kinds send an empty string.
        val query = if (suggestionResult.isQueryKind() || suggestionResult.isCurrentLocationKind())
            suggestionResult.title.toString() else ""
        // Coordinates are sent only for a current-location suggestion when a location is known;
        // otherwise both are null.
        val userLatitude = if (suggestionResult.isCurrentLocationKind() && currentLocation != null) currentLocation?.latitude else null
        val userLongitude = if (suggestionResult.isCurrentLocationKind() && currentLocation != null) currentLocation?.longitude else null
        val location = suggestionResult.location
        // A null minBedroom becomes 0 and a null sort becomes DEFAULT, so the request never
        // carries nulls for these two.
        val bedrooms = minBedroom ?:0
        val finalSort = sort ?: PropertySearchSort.DEFAULT
        // Apartment-kind suggestions filter by building name (the title), and venue-kind
        // suggestions by token (the uuid); both are null for other kinds.
        val buildingNames = if (suggestionResult.isApartmentKind()) {
            arrayListOf<String>(suggestionResult.title.toString())}
        else{
            null
        }

        val venues =if(suggestionResult.isVenue()){
            arrayListOf<String>(suggestionResult.uuid.toString())
        }
        else{
            null
        }


        // subChannel is always ALL here; the subChannel argument only chose the price type above.
        filtersRequest = FindPropertiesByFiltersRequest(
            propertyTypes = propertyList,
            priceTypes = firstSelectedPriceType,
            minPrice = minPrice,
            maxPrice = maxPrice,
            minBedrooms = bedrooms,
            propertySort = finalSort,
            locations = firstSelectedLocation,
            query = query,
            subChannel = EnumSubChannel.ALL,
            agents = firstSelectedDeveloper,
            latitude = userLatitude,
            longitude = userLongitude,
            location = location,
            buildingNames = buildingNames,
            tokens = venues)

    }

    /*
        ----------------------------
            Click / Navigate Action
        ----------------------------
    */
    override fun navigateToSearchInput() {
        router.navigateToSearchInput()
    }

    override fun navigateToPropertyDetail(item: Properties, position: Int) {
        // The page number comes from filtersRequest and the medium is UNKNOWN, because this event
        // is a detail tap, not an enquiry button.
        router.navigateToPropertyDetail(
            item,
            position,
            getSRPSegmentTrackerParam(position, filtersRequest.paginationRequest.page, EnumInquiryButtonSource.`$UNKNOWN`, null),
            segmentSearchQuery = this.segmentSearchQuery
        )
    }

    /**
     * Toggles the item's flag, then removes the first request entry with the same value or appends
     * the item. For example, values [0, 1, 2] with item 1 deselected become [0, 2]; selecting an
     * item whose value is already listed appends a second entry.
     */
    override fun updatePropertyTypeFilter(item: PropertyType, position: Int) {
        item.isSelected = !item.isSelected
        if (item.isSelected.not()) {
            // The loop breaks straight after removeAt, so the shifted indices are never read.
            val range = 0 until filtersRequest.propertyTypes.size
            for (indexProperty in range) {
                val propertyFilter = filtersRequest.propertyTypes[indexProperty]
                if (item.value == propertyFilter.value) {
                    filtersRequest.propertyTypes.removeAt(indexProperty)
                    break
                }
            }
        } else {
            filtersRequest.propertyTypes.add(item)
        }
        // The view updates before the new search starts, so the chip state changes at once.
        view?.updateFilterListAdapter(item, position)
        // A fresh PaginationRequest makes findPropertiesByFilters treat the call as page 1, with
        // shimmer loading and a replaced list.
        filtersRequest.paginationRequest = PaginationRequest()
        findPropertiesByFilters()
    }

    override fun updatePropertySearchSort(sort: PropertySearchSort) {
        // The field and the request are kept in step; the new sort takes effect only on the search
        // started below.
        this.sort = sort
        filtersRequest.propertySort = sort
        filtersRequest.paginationRequest = PaginationRequest()
        findPropertiesByFilters()
    }

    /**
     * Takes the request the filter screen returns, re-applies the suggestion-based location,
     * agent, query and coordinates, then searches from page 1.
     */
    override fun submitFindProperties(
        request: FindPropertiesByFiltersRequest,
        suggestionResult: SuggestionResult?,
        subChannel: EnumSubChannel
    ) {
        filtersRequest = request
        // Set before the suggestion check; with a null suggestion the locations remain the
        // locationId from the last generateFilter.
        request.locations = listOf(locationId)
        filtersRequest.paginationRequest = PaginationRequest()
        // Repeats generateFilter's per-kind rules, but buildingNames and tokens are left as they
        // came in the request.
        if (suggestionResult != null) {
            filtersRequest.locations = if (suggestionResult.isLocationKind()) {
                listOf(suggestionResult.uuid) as List<String>
            } else {
                emptyList()
            }

            filtersRequest.agents = if (suggestionResult.isDeveloperKind()) {
                suggestionResult.uuid.toString()
            } else {
                ""
            }

            filtersRequest.query =
                if (suggestionResult.isQueryKind() || suggestionResult.isCurrentLocationKind())
                    suggestionResult.title.toString() else ""

            filtersRequest.latitude = if (suggestionResult.isCurrentLocationKind()
                && currentLocation != null) currentLocation?.latitude else null

            filtersRequest.longitude = if (suggestionResult.isCurrentLocationKind()
                && currentLocation != null) currentLocation?.longitude else null

            filtersRequest.location = suggestionResult.location

        }

        // The sub-channel argument is applied last, whatever the request carried.
        filtersRequest.subChannel = subChannel
        findPropertiesByFilters()
    }

    /*
    ----------------------------
        Favorite / Shortlist
    ----------------------------
     */
    override fun onFavoritePropertyClick(
        item: Properties,
        position: Int,
        isEmptyListings: Boolean?
    ) {
        // Only an explicit isFavorite of true counts as favourited; a missing specialFlag leads to
        // a save.
        if (item.specialFlag?.isFavorite == true) {
            deleteShortlist(item.uuid, item.originId, position, isEmptyListings)
            eventTrackUnFavorite(item, position)
        } else {
            saveShortlist(item.uuid, item.originId, position, isEmptyListings)
            eventTrackFavorite(item, position)
            // Adds the tapped item to the last-saved list before the save request finishes.
            addLastSavedProperties(item)
        }
    }

    private fun addLastSavedProperties(item: Properties) {
        launch {
            PropertyDataRepository.getInstance().addLastSavedProperty(item)
        }
    }

    private fun eventTrackFavorite(property: Properties, position: Int) {
        // Name, phone and email are read from AppPreference on each call, so the event carries
        // whatever is stored at tap time.
        TrackerProxy.trackFavoriteListing(
            FavoriteListingTrackerParam(
                user = User(
                    name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                    phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                    email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
                ),
                properties = property,
                eventSource = "SRP",
                gaTrackingParam = TrackerEventParam(
                    firebaseEvent = "add_to_wishlist",
                    eventCategory = "Listing Interactions",
                    eventAction = "Starred",
                    eventLabel = "SRP",
                    eventSource = "SRP",
                    itemCategory = "Listing",
                    itemId = property.originId?.value,
                    itemName = property.title,
                    listingPositionOnSrp = position,
                    srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                    enumPageType = EnumPageType.SRP,
                    properties = property
                )
            )
        )
    }

    private fun eventTrackUnFavorite(property: Properties, position: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "remove_from_wishlist",
                eventCategory = "Listing Interactions",
                eventAction = "Unstarred",
                eventLabel = "SRP",
                eventSource = "SRP",
                itemCategory = "Listing",
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property,
                listingPositionOnSrp = position,
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP,
            )
        )
    }

    /**
     * itemId uses originId's formattedValue here, while the other GA listing trackers use value.
     */
    override fun eventTrackListingClick(item: Properties, position: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "select_content",
                eventCategory = "Listing Interactions",
                eventAction = "List Click",
                eventLabel = "SRP",
                eventSource = "SRP",
                contentType = "listing_click",
                itemCategory = "Listing",
                itemId = item.originId?.formattedValue,
                itemName = item.title,
                properties = item,
                listingPositionOnSrp = position,
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP
            )
        )
    }

    /**
     * position is zero-based, so listingPositionInPlacement is one-based; the third card, index 2,
     * is sent as 3.
     */
    override fun eventSegmentListingClick(item: Properties, position: Int) {
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Property Clicked",
                placementName = EnumPlacementName.SRP,
                listingPositionInPlacement = position+1,
                listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(
                    position,
                    filtersRequest.paginationRequest.page),
                listingInSrpPageNum = filtersRequest.paginationRequest.page,
                searchQuery = this.segmentSearchQuery,
                property = item,
            )
        )
    }

    override fun eventTrackOpenFilter() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "navigation",
                eventCategory = "Search Interactions",
                eventAction = "Open Filter",
                eventLabel = "SRP",
                eventSource = "SRP",
                enumPageType = EnumPageType.SRP
            )
        )
    }

    override fun eventTrackSelectSortOption(item: PropertySearchSort) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "search_input",
                eventCategory = "Search Interactions",
                eventAction = "Sort",
                eventLabel = ListingTrackerMapper.getSortOption(item),
                eventSource = "SRP",
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP,
            )
        )
    }

    /**
     * Adds the listing to the last-saved list before sending, so it is recorded even when the
     * enquiry fails.
     */
    override fun enquire(enquireReq: EnquireReq, data: Properties, position: Int) {
        launch {
            PropertyDataRepository.getInstance().addLastSavedProperty(data)

            InquiryRepository.getInstance()
                .enquire(EnquireRequestMapper.toRemoteRequest(enquireReq))?.take().let { response ->
                    if (response?.status == true) {
                        response.data?.let {
                            addEnquirySuccessEventTracker(data, position)
                        }
                    } else {
                        response?.message?.let {
                            view?.showErrorMessage(it)
                        }
                    }
                }
        }
    }

    private fun addEnquirySuccessEventTracker(property: Properties, position: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = "Email Sent",
                eventLabel = "SRP",
                eventSource = "SRP",
                contentType = "enquiry",
                itemCategory = "Listing",
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property,
                listingPositionOnSrp = position,
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP,
            )
        )


    }

    override fun onWhatsappClicked(
        data: Properties,
        position: Int,
        currentPage: Int,
        enquireDescription: String
    ) {
        // Both trackers run before the view opens the WhatsApp enquiry.
        addWhatsAppEventTracker(data, position)
        addSegmentWhatsappEventTracker(data, position, currentPage, EnumInquiryButtonSource.WHATSAPP, enquireDescription)
        view?.openWhatsappInquiry(data, position)
    }

    private fun addWhatsAppEventTracker(property: Properties, position: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "generate_lead",
                eventCategory = "Listing Interactions",
                eventAction = "Send WhatsApp Message",
                eventLabel = "SRP",
                eventSource = "SRP",
                contentType = "enquiry",
                itemCategory = "Listing",
                itemId = property.originId?.value,
                itemName = property.title,
                properties = property,
                listingPositionOnSrp = position,
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP,
            )
        )
    }

    override fun onPhoneClicked(data: Properties, position: Int, currentPage: Int) {
        // The page sent to Segment comes from filtersRequest; the currentPage argument is not
        // used.
        val contacts = data.agent?.contacts
        view?.showPhoneDialog(data, contacts, 1, position)
        addSegmentPhoneEventTracker(data, position, filtersRequest.paginationRequest.page, EnumInquiryButtonSource.PHONE)
    }

    /**
     * Unlike the other GA lead events here, this one carries no listing position.
     */
    fun addPhoneEventTracker(property: Properties) {
        val event = TrackerEventParam(
            firebaseEvent = "generate_lead",
            eventCategory = "Listing Interactions",
            eventAction = "Call",
            eventLabel = "SRP",
            eventSource = "SRP",
            contentType = "enquiry",
            itemCategory = "Listing",
            itemId = property.originId?.value,
            itemName = property.title,
            properties = property,
            srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
            enumPageType = EnumPageType.SRP,

        )

        Tracking.trackEventAction(event)
    }

    override fun addUnfinishedEnquiryTracker(action: Int, data: Properties, position: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventCategory = "OTP Interactions",
                eventAction = "Unfinished Enquiry Click",
                eventLabel = PropertiesHelper.getSRPTrackerEventLabel(action, data),
                eventSource = "SRP",
                contentType = "unverified_enquiry_click",
                properties = data,
                listingPositionOnSrp = position,
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP,
            )
        )
    }

    /**
     * Joins country code and phone with no separator; for example "62" and "8123" give "628123".
     */
    override fun generateRequestOtpReq(
        countryCode: String,
        phone: String,
        requestOtpId: String?
    ): RequestOtpReq {
        return RequestOtpReq(
            phoneNumber = "$countryCode$phone",
            portalId = 1,
            cancelledRequestId = requestOtpId
        )
    }

    override fun requestOtp(requestOtp: RequestOtpReq) {
        // Success with data goes to handleSuccessRequestOtp; failure shows the message if there is
        // one, and a null response shows nothing.
        launch {
            VerifyPhoneNumberRepository.getInstance().requestOtp(
                RequestOtpMapper.toRemoteRequestOtp(requestOtp)
            )?.take().let { response ->
                if (response?.status == true) {
                    response.data?.let { data ->
                        view?.handleSuccessRequestOtp(data)
                    }
                } else {
                    response?.message?.let { message ->
                        view?.showErrorMessage(message)
                    }
                }

            }
        }
    }

    /**
     * The event source depends on the property type, while addUnfinishedEnquiryTracker always
     * sends "SRP".
     */
    override fun addUnverifiedEnquiryTracker(action: Int, property: Properties, position: Int) {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "otp_enquiry",
                eventCategory = "OTP Interactions",
                eventAction = "Unverified Enquiry Click",
                eventLabel = PropertiesHelper.getSRPTrackerEventLabel(action, property),
                eventSource = TrackerConstant.EventSource.getEventSourceByPropertyType(
                    property
                ),
                contentType = "unverified_enquiry_click",
                properties = property,
                listingPositionOnSrp = position,
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP,
            )
        )
    }

    /*
        ---------------------------
            API
        ---------------------------
    */

    /*
        Shortlist
    */
    private fun saveShortlist(
        propertyUuid: String?,
        originId: OriginId?,
        position: Int,
        isEmptyListings: Boolean? = false
    ) {
        // isEmptyListings must be non-null here; its negation is passed to showLoading.
        view?.showLoading(!isEmptyListings!!)
        launch {
            // Adds the property field, not the listing named by propertyUuid, and only when that
            // field is set.
            property?.let {
                PropertyDataRepository.getInstance().addLastSavedProperty(it)
            }
            // If the mapper returns null, no request is sent and the null response shows the
            // generic error.
            val response = SaveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                ShortlistRepository.getInstance().saveShortlist(it)?.take()
            }
            // A null response, or one without isSuccess, shows the generic error.
            if (response != null) {
                // The favourite state and snackbar change only after the server reports success.
                if (response.data?.saveShortlist?.isSuccess == true) {
                    updateFavorite(originId, true, position, isEmptyListings)
                    view?.showSnackBarSaveShortlistSucceed()
                } else {
                    view?.showSomethingErrorWrong()
                }
            } else {
                view?.showSomethingErrorWrong()
            }
            // Reached in every branch, so the loading indicator is always hidden afterwards.
            view?.showLoading(false)
        }
    }

    private fun deleteShortlist(
        propertyUuid: String?,
        originId: OriginId?,
        position: Int,
        isEmptyListings: Boolean? = false
    ) {
        // Same non-null requirement on isEmptyListings as in saveShortlist.
        view?.showLoading(!isEmptyListings!!)
        launch {
            val response = RemoveFavoriteRequestMapper.toRemoteShortlistRequest(propertyUuid)?.let {
                ShortlistRepository.getInstance().deleteShortlist(it)?.take()
            }
            // A non-null response without success only hides loading, while a null response shows
            // the generic error.
            if (response != null) {
                if (response.data?.deleteShortlist?.isSuccess == true) {
                    updateFavorite(originId, false, position, isEmptyListings)
                    view?.showSnackBarDeleteShortlistSucceed()
                }

            } else {
                view?.showSomethingErrorWrong()
            }
            view?.showLoading(false)
        }
    }

    /**
     * Runs the two-argument updateFavorite in a coroutine and updates the list item at once,
     * without waiting for it to finish.
     */
    private fun updateFavorite(
        originId: OriginId?,
        isFavorite: Boolean,
        position: Int,
        isEmptyListings: Boolean?
    ) {
        launch {
            updateFavorite(originId, isFavorite)

        }
        view?.updateFavoriteItem(isFavorite, position, isEmptyListings)
    }

    /*
        FIND PROPERTIES
    */

    override fun findPropertiesByFilters() {
        // Cancelling the previous search first keeps only the latest request able to change the
        // view.
        currentJob?.cancel()
        // Page 1 shows the full-screen shimmer and sends the Netcore SRP view event; later pages
        // show only the bottom loader.
        when(filtersRequest.paginationRequest.page) {
            1 -> {
                view?.showShimmerLoading(true)
                netcoreTrackViewSRP()
            }
            else -> view?.showBottomLoading(true)
        }
        isLoading = true

        // The request is mapped when the coroutine runs, so it uses filtersRequest as it is at
        // that moment.
        currentJob = launch {
            val response = FindPropertiesRepository.getInstance()
                .findPropertiesByFilter(
                    FindPropertiesByFiltersRequestMapper.toRemoteRequest(
                        filtersRequest
                    )
                )?.take()
            // Overwritten before the status check, so a failed search also changes the density the
            // trackers report.
            paginationResponse = response?.data?.paginationResponse

            // The loader matching the page is hidden whether or not the search succeeded.
            if (filtersRequest.paginationRequest.page == 1) {
                view?.showShimmerLoading(false)
                response?.data?.paginationResponse?.let {
                    view?.initSearchSummary(it)
                }
            } else {
                view?.showBottomLoading(false)
            }

            if (response?.status == true) {
                // The filter request is sent back to the view only on page 1 and only when
                // locations are set.
                if (filtersRequest.locations.isNotEmpty() && filtersRequest.paginationRequest.page == 1) {
                    view?.setFilterRequest(filtersRequest)
                }
                response.data?.let {

                    // The flag is true only on page 1; later pages pass false.
                    view?.initProperties(
                        PropertiesHelper.getUpdatedMainPictureUrlProperties(it.properties), filtersRequest.paginationRequest.page == 1)
                }
                // Fires on every successful page, not just the first.
                eventTrackShowListing()

                // On a non-empty first page, impression tracking restarts. Apartment and venue
                // searches are always saved locally; location and current-location searches only
                // when locations are non-empty; other kinds are not saved.
                if (filtersRequest.paginationRequest.page == 1) {
                    response.data?.properties?.let {
                        if (it.isNotEmpty()) {
                            trackedIndex.clear()
                            when {
                                suggestionResult?.isApartmentKind() == true || suggestionResult?.isVenue() == true ->
                                    localSaveSearch(getSearchRequest(response))
                                (suggestionResult?.isLocationKind() == true || suggestionResult?.isCurrentLocationKind() == true)
                                        && filtersRequest.locations.isNotEmpty() ->
                                    localSaveSearch(getSearchRequest(response))
                            }
                        }
                    }
                }
                // Assigned before addPageLoadSegmentTracker, because generateSearchQuery reads it
                // as srp_n_listings.
                this@SearchResultPresenter.propertyCount =
                    response.data?.paginationResponse?.totalCount
                addPageLoadSegmentTracker(response.data?.properties)

                // A missing filterEncoded is stored as "null"; the lookup below may then replace
                // savedSearch entirely.
                savedSearch.filterEncoded = response.data?.parsedRequest?.filterEncoded.toString()
                getSavedSearchByFilterEncoded(response.data?.parsedRequest?.filterEncoded)

            } else {
                // On failure the message is shown if present, and the empty state is shown either
                // way.
                response?.message?.let {
                    view?.showErrorMessage(it)
                }

                view?.showEmptySearch()

            }
        }
    }

    /**
     * Flattens the filters into a SearchRequest for local or remote saving. priceTypes must be
     * non-empty because index 0 is read. The three images come from listings 0, 1 and 2, falling
     * back to the last listing.
     */
    private fun getSearchRequest(response: FindPropertiesByFilterResponse): SearchRequest {
        return SearchRequest(
            view?.summarySearch,
            response.data?.parsedRequest?.filterEncoded,
            response.data?.paginationResponse?.totalCount.toString(),
            getRandomImageUrl(response.data?.properties,0),
            getRandomImageUrl(response.data?.properties,1),
            getRandomImageUrl(response.data?.properties,2),
            filtersRequest.minBedrooms.toString(),
            FilterDialogHelper.getFormatNumber(filtersRequest.minPrice?.value),
            FilterDialogHelper.getFormatNumber(filtersRequest.maxPrice?.value),
            filtersRequest.minBathrooms.toString(),
            DateUtil.currentDateTime(),
            getRandomUuid(),
            suggestionResult?.location,
            filtersRequest.priceTypes[0],
            filtersRequest.minLandSize?.value.toString(),
            filtersRequest.maxLandSize?.value.toString(),
            filtersRequest.minBuildingSize?.value.toString(),
            filtersRequest.maxBuildingSize?.value.toString(),
            PropertyType.getRumahSelected(filtersRequest.propertyTypes),
            PropertyType.getApartmentSelected(filtersRequest.propertyTypes),
            PropertyType.getTanahtSelected(filtersRequest.propertyTypes),
            PropertyType.getRukoSelected(filtersRequest.propertyTypes),
            PropertyType.getPabrikSelected(filtersRequest.propertyTypes),
            PropertyType.getKantorSelected(filtersRequest.propertyTypes),
            PropertyType.getRuangUsahaSelected(filtersRequest.propertyTypes),
            PropertyType.getGudangSelected(filtersRequest.propertyTypes),
            when {
                // New launch is checked first, so if both flags are set the result is true;
                // neither flag gives null.
                filtersRequest.isNewLaunch -> true
                filtersRequest.isPropertySecond -> false
                else -> null
            },
            EnumCertificate.getShm(filtersRequest.certificate),
            EnumCertificate.getHgb(filtersRequest.certificate),
            EnumCertificate.getHakPakai(filtersRequest.certificate),
            EnumCertificate.getHakSewa(filtersRequest.certificate),
            EnumCertificate.getLainnya(filtersRequest.certificate),
            EnumFurnishType.isFurnished(filtersRequest.furnish),
            EnumFurnishType.isSemiFurnished(filtersRequest.furnish),
            EnumFurnishType.isUnFurnished(filtersRequest.furnish),
            EnumFacilities.isAc(filtersRequest.inHouseFacilities),
            EnumFacilities.isPhoneLines(filtersRequest.inHouseFacilities),
            EnumFacilities.isSwimmingPool(filtersRequest.inHouseFacilities),
            EnumFacilities.isPark(filtersRequest.inHouseFacilities),
            EnumFacilities.isCctv(filtersRequest.inHouseFacilities),
            EnumFacilities.isSecurity(filtersRequest.residentialFacilities),
            EnumFacilities.isMosque(filtersRequest.residentialFacilities),
            EnumFacilities.isJoggingtrack(filtersRequest.residentialFacilities),
            filtersRequest.minMaidBedrooms != 0,
            filtersRequest.minMaidBathrooms != 0,
            filtersRequest.transactedIncluded,
            filtersRequest.isVerified,
            filtersRequest.buildingNames,
            suggestionResult?.kind,
            filtersRequest.tokens?.firstOrNull(),
            suggestionResult?.title)
    }

    /**
     * Called only for page-1 searches, before the request is sent, so it reports the filters as
     * submitted.
     */
    private fun netcoreTrackViewSRP() {
        val user = User(
            name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
            phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
            email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
        )

        NetcoreTracking.trackViewSRP(
            NetcoreEventParam(
                user,
                filterRequest = this.filtersRequest ))
    }

    /**
     * Each saved search gets a fresh random UUID.
     */
    private fun getRandomUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Asks the server for a saved search with this filterEncoded; the result drives the
     * save-search button state.
     */
    private fun getSavedSearchByFilterEncoded(filterEncoded: String?) {
        launch {
            val response = SaveSearchRepository.getInstance().getSavedSearchByFilterEncoded(
                GetSavedSearchByFilterEncodedRequestMapper.toRemoteRequest(
                    filterEncoded.toString())
            )?.take()
            // Only a successful response with data replaces savedSearch; any other result marks
            // the button unsaved but keeps the old object.
            if (response?.status == true && response.data != null) {
                savedSearch = response.data!!
                view?.initDefaultFabSaveSearch(true)
            } else {
                view?.initDefaultFabSaveSearch(false)
            }
        }
    }

    /**
     * Returns null for a null or empty list; otherwise it takes the cover image at the given
     * index, or the last listing's when the index is past the end. For example, with two listings
     * index 2 uses index 1.
     */
    private fun getRandomImageUrl(properties: List<Properties>?, numnber: Int): String? {
        if (properties.isNullOrEmpty()) {
            return  null
        }
        return when {
            numnber < properties.size-> MediaHelper.getCoverImageUrl(properties[numnber].medias)
            else -> MediaHelper.getCoverImageUrl(properties[properties.size-1].medias)
        }
    }

    /**
     * Builds the Segment properties for the current filters. Both listing_type and
     * property_condition take the lowercased sub-channel raw value.
     */
    private fun generateSearchQuery(): com.segment.analytics.Properties {
        val prop = com.segment.analytics.Properties()
        prop.putValue("listing_type", filtersRequest.subChannel.rawValue.lowercase(Locale.getDefault()))
        val propertyTypes = arrayListOf<String>()
        filtersRequest.propertyTypes.forEach {
            propertyTypes.add(it.getFormattedValue())
        }
        prop.putValue("property_type", propertyTypes)
        prop.putValue("property_condition", filtersRequest.subChannel.rawValue.lowercase(Locale.getDefault()))
        prop.putValue("min_price", filtersRequest.minPrice?.value)
        prop.putValue("max_price", filtersRequest.maxPrice?.value)
        prop.putValue("min_landsize", filtersRequest.minLandSize?.value)
        prop.putValue("max_landsize", filtersRequest.maxLandSize?.value)
        prop.putValue("min_builtsize", filtersRequest.minBuildingSize?.value)
        prop.putValue("max_builtsize", filtersRequest.maxBuildingSize?.value)

        // Bedroom and bathroom minimums are sent as text with a ">" prefix; minBedrooms 2 becomes
        // ">2".
        prop.putValue("n_bedrooms", ">${filtersRequest.minBedrooms}")
        prop.putValue("n_bathrooms", ">${filtersRequest.minBathrooms}")
        prop.putValue("srp_n_listings", this.propertyCount)

        prop.putValue("query", this.suggestionResult?.title)
        prop.putValue("srp_query_id", this.queryId)
        prop.putValue("order_by", filtersRequest.propertySort.rawValue.lowercase(Locale.getDefault()))
        return prop
    }

    private fun addPageLoadSegmentTracker(properties: List<Properties>?) {
        // Stored so that later click, impression and enquiry events carry the same query as this
        // page-load event.
        this.segmentSearchQuery = generateSearchQuery()
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "SRP Result Page Visited",
                searchQuery = this.segmentSearchQuery,
                queryId = this.queryId,
                propertyType = filtersRequest.propertyTypes,
                properties = properties,
                listingInSrpPageNum = filtersRequest.paginationRequest.page
 )
        )
    }


    private fun eventTrackShowListing() {
        Tracking.trackEventAction(
            TrackerEventParam(
                firebaseEvent = "view_search_results",
                eventCategory = "Listing Interactions",
                eventAction = "Show Listing in List",
                eventLabel = "Search Results",
                eventSource = "SRP",
                itemCategory = "Listing",
                searchQuery = filtersRequest.query,
                filterParams = filtersRequest,
                srpDensity = TrackerEventParam.getSrpDensity(paginationResponse),
                enumPageType = EnumPageType.SRP
            )
        )
    }

    /**
     * Throws if filtersRequest has not been assigned yet.
     */
    fun getFilterRequest() = filtersRequest


    /**
     * Counts at most six groups: a sub-channel other than ALL, price, land size, building size,
     * bedrooms and bathrooms. For example, SUB_RENT plus a price range gives 2; property types,
     * certificates and facilities are not counted.
     */
    fun getFiltersCount(): Int {
        var filtersCount = 0
        if (filtersRequest.subChannel != EnumSubChannel.ALL) {
            ++filtersCount
        }
        if (filtersRequest.isPriceSelected){
            ++filtersCount
        }
        if (filtersRequest.isLandSizeSelected){
            ++filtersCount
        }
        if (filtersRequest.isBuildingSizeSelected){
            ++filtersCount
        }
        if (filtersRequest.isBedroomsSelected){
            ++filtersCount
        }
        if (filtersRequest.isBathroomsSelected){
            ++filtersCount
        }
        return filtersCount
    }

    override fun remoteSaveSearch(searchRequest: SearchRequest) {
        // Shows loading at once; the coroutine hides it as soon as any response, including null,
        // comes back.
        view?.showLoading(true)
        launch {
            SaveSearchRepository.getInstance().remoteSaveSearch(
                SaveSearchMapper.toRemoteRequest(
                    searchRequest
            ))?.take().let { response ->
                view?.showLoading(false)
                if (response?.status == true) {
                    // Re-fetching by filterEncoded loads the stored saved search into savedSearch,
                    // which deleteSavedSearch needs for its uuid.
                    getSavedSearchByFilterEncoded(searchRequest.filterEncoded)
                    view?.showSucceedSaveSearch()
                    trackSaveSearch()
                }else {
                    response?.message?.let{ view?.showErrorMessage(it)
                    }
                }

            }
        }
    }

    private fun trackSaveSearch() {
        // Sends the user details and current filters once the save has succeeded.
        TrackerProxy.trackSaveSearch(
            ViewSRPTrackerParam(
                user = User(
                    name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                    phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                    email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
                ),
                filterRequest = filtersRequest))
    }

    /**
     * Deletes the saved search by savedSearch's uuid text. It shows the server message on any
     * non-null response, and resets the button only on success.
     */
    override fun deleteSavedSearch() {
        view?.showLoading(true)
        launch {
            val response = SaveSearchRepository.getInstance()
                .deleteSavedSearch(
                    DeleteSavedSearchRequestMapper.toRemoteRequest(
                        savedSearch.uuid.toString())
                )?.take()
            if (response != null) {
                view?.showSnackBarDeleteSavedSearch(response.message)
                    if (response.data?.deleteSavedSearch?.isSuccess == true) {
                        view?.initDefaultFabSaveSearch(false)
                    }
                } else {
                    view?.showSomethingErrorWrong()
                }
            view?.showLoading(false)
        }
    }

    /**
     * Starts from the default enquiry event and adds one-based placement position, overall
     * position, page, sticky button location and property enquiry type; index 0 on page 1 gives
     * placement position 1.
     */
    override fun getSRPSegmentTrackerParam(index: Int, currentPage: Int, medium: EnumInquiryButtonSource, enquireDescription: String?): SegmentTrackerParam {
        return getDefaultSegmentTracker(index, currentPage, medium, enquireDescription).copy(
            listingPositionInPlacement = index + 1,
            listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(index, currentPage),
            listingInSrpPageNum = currentPage,
            buttonLocation = EnumButtonLocation.STICKY,
            enquiryType = EnumEnquiryType.PROPERTY,
            enquirerDescription = enquireDescription
            )
    }

    override fun getDefaultSegmentTracker(index: Int, currentPage: Int, medium:EnumInquiryButtonSource, enquireDescription: String?): SegmentTrackerParam {
        // queryId comes from ProfileRepositories on each call; the phone and WhatsApp trackers
        // replace it with the presenter's queryId.
        val segmentTrackerParam = SegmentTrackerParam(
            event = "Enquiry Clicked",
            placementName = EnumPlacementName.SRP,
            queryId = ProfileRepositories.getInstance().getUserUniqueUuid(),
            medium = medium,
            enquirerDescription = enquireDescription
        )
        return segmentTrackerParam
    }

    /**
     * Sends the Segment enquiry event with the current search query and listing, then a Netcore
     * enquiry tagged "SRP-Phone".
     */
    override fun addSegmentPhoneEventTracker(data: Properties, position: Int, page: Int, medium: EnumInquiryButtonSource) {
        SegmentTracking.track(
            segmentTrackerParam = getSRPSegmentTrackerParam(position, page, medium, null).copy(
                searchQuery = segmentSearchQuery,
                queryId = queryId,
                property = data,
            ))
        NetcoreTracking.trackEnquiry(
            NetcoreEventParam(
                user = User(
                    name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                    phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                    email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
                ),
                properties = data,
                eventSource = "SRP-Phone",
            )
        )

    }

    /**
     * Same as the phone tracker, with the enquirer description and the Netcore source "SRP-WA".
     */
    override fun addSegmentWhatsappEventTracker(data: Properties, position: Int, page: Int, medium: EnumInquiryButtonSource, enquireDescription: String) {
        SegmentTracking.track(
            segmentTrackerParam = getSRPSegmentTrackerParam(position, page, medium, enquireDescription).copy(
                searchQuery = segmentSearchQuery,
                queryId = queryId,
                property = data,
            ))
        NetcoreTracking.trackEnquiry(
            NetcoreEventParam(
                user = User(
                    name = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getName(),
                    phoneNumber = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getHandphone(),
                    email = AppPreference.getInstance(BaseApplication.getInstance()?.applicationContext).getEmail()
                ),
                properties = data,
                eventSource = "SRP-WA",
        ))


    }

    /**
     * Indices already reported as impressions; it is cleared only when a new first page returns
     * listings.
     */
    var trackedIndex: ArrayList<Int> = arrayListOf()
    override fun addSegmentImpressionTracker(data: Properties, index: Int) {
        // Each index is sent at most once until the list is cleared, so repeated scrolling past a
        // card adds no events.
        if (trackedIndex.contains(index)) {
            return
        }
        trackedIndex.add(index)
        SegmentTracking.track(
            segmentTrackerParam = SegmentTrackerParam(
                event = "Property Impressed",
                placementName = EnumPlacementName.SRP,
                listingPositionInPlacement = index+1,
                listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(index, filtersRequest.paginationRequest.page),
                listingInSrpPageNum = filtersRequest.paginationRequest.page,
                searchQuery = segmentSearchQuery,
                property = data
            )
        )
    }

    override fun addWhatsappFacebookTracker(property: Properties) {
        FacebookTracking.logEvent(param = FacebookTrackerParam("Enquiry Sent", property, "SRP-WA"))
    }

    override fun addPhoneFacebookTracker(property: Properties) {
        FacebookTracking.logEvent(param = FacebookTrackerParam("Enquiry Sent", property, "SRP-Phone"))
    }

    /**
     * Cancels the presenter's coroutine scope, stopping every coroutine this class started with
     * launch, including the current search.
     */
    override fun onViewDestroyed() {
        cancel()
    }

    /**
     * Second step of the recommendation chain: asks for GTS listings, then requests secondary
     * listings sized by how many GTS listings came back.
     */
    private fun getGTSRecommendationListings(size: Int) {
        view?.showLoadingRecommendation(true)
        recommendationRequest.isSubunit = false
        recommendationRequest.isGTS = true
        recommendationRequest.size = size

        launch {
            try {
                val response = RecommendationRepository.getInstance().getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))?.take()


                if (response?.status == true) {
                    // A missing data list counts as 0.
                    val count = response.data?.size ?: 0

                    // top up the secondary listings with the slots the GTS request could not fill
                    if (count < size) {
                        // Six secondary slots plus whatever GTS could not fill; asking for 3 and
                        // getting 1 requests 3 - 1 + 6 = 8.
                        getSecondaryRecommendationListings(size - count + 6)
                    } else {
                        getSecondaryRecommendationListings(6)
                    }

                    response.data?.let { view?.showRecommendationListing(it) }

                } else {
                    response?.message?.let { view?.showErrorMessage(it) }
                }
                // On success the loader is left showing, and the secondary request hides it when
                // it ends.
                if (response?.status != true) {
                    view?.showLoadingRecommendation(false)
                }
            } catch (e: Exception) {
                view?.showLoadingRecommendation(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Last step of the chain: asks for non-GTS listings and always hides the recommendation loader
     * when it ends or throws.
     */
    private fun getSecondaryRecommendationListings(size: Int) {
        view?.showLoadingRecommendation(true)
        recommendationRequest.isSubunit = false
        recommendationRequest.isGTS = false
        recommendationRequest.size = size

        Log.d("usus_kuda", recommendationRequest.toString())

        launch {
            try {
                val response = RecommendationRepository.getInstance().getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))?.take()

                if (response?.status == true) {
                    response.data?.let { view?.showRecommendationListing(it) }

                } else {
                    response?.message?.let { view?.showErrorMessage(it) }
                }
                view?.showLoadingRecommendation(false)
            } catch (e: Exception) {
                view?.showLoadingRecommendation(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * First step of the recommendation chain. It fills recommendationRequest from the current
     * filters and suggestion; unless the search is a new launch, a successful response starts the
     * GTS request.
     */
    fun getPrimaryRecommendationListings() {
        view?.showLoadingRecommendation(true)
        recommendationRequest.isSubunit = true
        // Missing price bounds are sent as 0.0.
        recommendationRequest.priceRange = PriceRangeRecommendationRequest(filtersRequest.minPrice?.value ?: 0.0, filtersRequest.maxPrice?.value
            ?: 0.0)
        if (filtersRequest.propertyTypes.isNotEmpty() && filtersRequest.propertyTypes[0].value != null) {
            // Only the first selected property type is used, and a value of 15 is sent as 0.
            recommendationRequest.propertyType = filtersRequest.propertyTypes[0].value.takeIf { it != 15} ?: 0
        }
        if (filtersRequest.priceTypes.isNotEmpty()) {
            // Reverses generateFilter's mapping; any price type other than 0 or 1 clears priceType
            // to null.
            recommendationRequest.priceType = when(filtersRequest.priceTypes[0]) {
                0 -> EnumPriceType.SALE
                1 -> EnumPriceType.RENT
                else -> null
            }

        }

        recommendationRequest.isGTS = false
        // New-launch searches ask for 10 listings and skip the chain; others ask for 2.
        recommendationRequest.size = if (filtersRequest.isNewLaunch) 10 else 2

        // A district id takes priority; cityUuid is then set only if a city exists, and otherwise
        // keeps its value from an earlier call on this shared request.
        if (suggestionResult?.location?.district?.id != null) {
            recommendationRequest.districtUuid = suggestionResult?.location?.district?.id
            if (suggestionResult?.location != null && suggestionResult?.location?.city != null) {
                    recommendationRequest.cityUuid = suggestionResult?.location?.city!!.id
                }
        } else {

            recommendationRequest.districtUuid = ""
            if (suggestionResult?.location?.city?.id != null) {
               recommendationRequest.cityUuid = suggestionResult?.location?.city?.id
            } else {
                recommendationRequest.cityUuid = ""
                // With neither district nor city known, the request is sent without the sub-unit
                // flag.
                recommendationRequest.isSubunit = false
            }
        }

        launch {
            try {
                val response = RecommendationRepository.getInstance().getRecommendation(GetRecommendationRequestMapper.toRemoteRequest(recommendationRequest))?.take()

                if (response?.status == true) {
                    if (!filtersRequest.isNewLaunch) {
                        // Fewer primary results lead to more GTS slots: 2 results ask for 2, 1
                        // asks for 3, and 0 or a null list ask for 4.
                        when (response.data?.size) {
                            2 -> {
                                getGTSRecommendationListings(2)
                            }
                            1 -> {
                                getGTSRecommendationListings(3)
                            }
                            else -> {
                                getGTSRecommendationListings(4)
                            }
                        }
                    }

                    response.data?.let { view?.showRecommendationListing(it) }

                } else {
                    response?.message?.let { view?.showErrorMessage(it) }
                }
                // The loader is hidden here only on failure or for a new launch; otherwise the
                // chain hides it later.
                if (response?.status != true || filtersRequest.isNewLaunch) {
                    view?.showLoadingRecommendation(false)
                }
            } catch (e: Exception) {
                view?.showLoadingRecommendation(false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Loads nearby-location suggestions for the current filters; only a non-empty list reaches the
     * view, and exceptions are shown as error messages.
     */
    override fun getSearchSuggestionFromRemote() {
        launch {
            try {
                val response = SearchSuggestionRepository.getInstance().getSearchSuggestionByNearest(
                    GetSearchSuggestionByNearestMapper.toRemoteRequest(getSearchSuggestionRequest()))?.take()

                if (response?.data != null && response.data!!.isNotEmpty()) {
                    view?.initLocationSuggestion(response.data as ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>)
                }
            } catch (e: Exception) {
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    private fun getSearchSuggestionRequest(): SearchSuggestionByNearestRequest {
        // The location uuid is sent only for a location-kind suggestion; otherwise it is an empty
        // string.
        val getSuggestionRequest = SearchSuggestionByNearestRequest(
            locationUuid = if (suggestionResult != null && suggestionResult?.isLocationKind() == true) suggestionResult?.uuid else "",
            propertyTypes = filtersRequest.getPropertyTypeValues()
        )

        // priceType is set only when the filters give one, so the request's own value stays
        // otherwise.
        if (filtersRequest.getEnumPriceType() != null) {
            getSuggestionRequest.priceType = filtersRequest.getEnumPriceType()!!
        }

        return getSuggestionRequest
    }

    /**
     * Turns a nearby suggestion into a filter request by decoding its filterEncoded, or uses a
     * default request when decoding gives null. It does not assign filtersRequest, so the caller
     * must submit the result.
     */
    fun generateFilterRequest(item: SearchSuggestionByNearestResponse.SearchSuggestion?): FindPropertiesByFiltersRequest {
        (FilterHelper.getFindPropertiesByRequestByFilterEncoded(
            item?.filterEncoded)?.toFindPropertiesFilterRequest()
            ?: FindPropertiesByFiltersRequest()).run {
            // The new suggestion carries only the location and its text, with no uuid, and
            // replaces the presenter's current suggestion at once.
            this@SearchResultPresenter.suggestionResult = SuggestionResult(
                title = item?.location?.text,
                location = item?.location,
                subTitle = item?.location?.text,
            )
            // The same suggestion object is attached to the returned request.
            this.suggestionResult = this@SearchResultPresenter.suggestionResult

            return this
        }
    }
}
