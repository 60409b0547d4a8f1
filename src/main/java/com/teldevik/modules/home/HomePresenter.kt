/*
 * Runs the home screen: it fetches saved searches, recent searches, nearby search suggestions, a
 * primary suggestion, short videos, recommendations and the profile, and passes each result to the
 * bound view. It also sends the screen's analytics events and forwards navigation to the router.
 * Work is launched in the presenter's own coroutine scope on the main dispatcher, and blocking
 * calls are moved to the IO dispatcher where needed. Most state is kept in presenter fields
 * between calls, above all the sale and rent suggestion pools and their lists of excluded location
 * uuids. getSavedSearches should finish before getPrimarySuggestion, because the primary
 * suggestion reads the stored saved searches.
 */
package com.teldevik.modules.home

import co.telnebex.nicoandroid.utils.DateUtil

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumButtonLocation
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.models.enums.EnumEnquiryType
import com.teldevik.data.domain.models.enums.EnumFindRecommendationSort
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.GetSavedSearchRequest
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.recommendation.FindRecommendationRequest
import com.teldevik.data.domain.request.search.FilterRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.PaginationRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.request.search.SearchSuggestionByNearestRequest
import com.teldevik.data.domain.request.videos.ShortVideosReq
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.profile.ProfileResponse
import com.teldevik.data.domain.response.recommendation.FindRecommendationResponse
import com.teldevik.data.domain.response.savesearch.DeleteSavedSearchResponse
import com.teldevik.data.domain.response.savesearch.GetSavedSearchesResponse
import com.teldevik.data.domain.response.savesearch.SaveSearchResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse.SearchSuggestion
import com.teldevik.data.domain.response.videos.Data
import com.teldevik.data.domain.response.videos.ShortVideosResponse
import com.teldevik.data.mappers.SaveSearchMapper
import com.teldevik.data.mappers.request.DeleteSavedSearchRequestMapper
import com.teldevik.data.mappers.request.FindRecommendationRequestMapper
import com.teldevik.data.mappers.request.GetSavedSearchesRequestMapper
import com.teldevik.data.mappers.request.GetSearchSuggestionByNearestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumPageType
import com.teldevik.data.tracker.ga.EnumSearchType
import com.teldevik.helpers.FilterHelper
import com.teldevik.repositories.profile.ProfileRepositories
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.recommendation.RecommendationRepository
import com.teldevik.repositories.search.save.SaveSearchRepository
import com.teldevik.repositories.search.suggestion.SearchSuggestionRepository
import com.teldevik.repositories.videos.VideoDataRepository
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Acts as the presenter and as a coroutine scope. Every launch here becomes a child of the private
 * job, so one cancel in onViewDestroyed stops them all.
 */
class HomePresenter(private val router: HomeContract.Router) : BasePresenter(),
    HomeContract.Presenter {
    /**
     * Sets how many suggestions fill the carousel on its first showing. With 20 in the pool, 4 are
     * shown and 16 stay in reserve.
     */
    private val COUNT_SUGGESTION = 4
    /**
     * Sets the threshold above which the view offers a "see all" button for short videos. It
     * matches the page size of 3 requested in getShortVideos.
     */
    private val MAX_VIDEO_SIZE = 3

    /**
     * Is filled by injection or by bindView. It stays nullable, so every callback uses ?. and does
     * nothing when no view is bound.
     */
    @JvmField
    @Inject
    var view: HomeContract.View? = null
    var property: Properties? = null
    /**
     * Holds the search chosen by getPrimarySuggestion as the newer of the latest recent search and
     * the latest saved search. It stays null when both are empty.
     */
    var newestSearch: SearchRequest? = null
    /**
     * Keeps the encoded filter of the newest search once it has decoded successfully, and
     * getPrimarySuggestionRequest returns it.
     */
    var primarySuggestionSearchFilter: String? = null

    /**
     * Holds the reserve pool of sale suggestions. A fetch appends to it, showing a suggestion
     * removes it from the pool, and it is never cleared here, not even by resetSearchSuggestion.
     */
    var sellSearchSuggestion = ArrayList<SearchSuggestion>()
    /**
     * Collects the location uuid of every sale suggestion that has entered the pool. It is sent
     * with later requests so the same locations are not returned again, and while it is empty the
     * next response is shown as a fresh carousel.
     */
    var excludedSellUuid = ArrayList<String>()
    var rentSearchSuggestion = ArrayList<SearchSuggestion>()
    var excludedRentUuid = ArrayList<String>()
    /**
     * Is replaced by getSavedSearchesRequest and read by getPrimarySuggestion to find the newest
     * search.
     */
    var savedSearchResult: ArrayList<SearchRequest>? = ArrayList()

    /**
     * Is built once with a filter and then reused for refills. Only its excluded uuids change, so
     * refills keep the original location and property types.
     */
    private var sellSearchSuggestionRequest: SearchSuggestionByNearestRequest? = null
    private var rentSearchSuggestionRequest: SearchSuggestionByNearestRequest? = null

    /**
     * Counts refills in a row that started because the pool was empty. Once the count exceeds 1, a
     * further empty response stops the refill loop, and any non-empty response resets it to 0.
     */
    var sellNullCount = 0
    var rentNullCount = 0
    /**
     * Records listing uuids whose primary-section impression has been sent, so each listing is
     * reported once for the life of this presenter.
     */
    private val trackedIds = ArrayList<String>()
    /**
     * Records formatted origin ids whose short-video impression has been sent, to avoid
     * duplicates.
     */
    private val trackedShortIds = ArrayList<String>()
    
    /**
     * Holds the property that findRecommendation last read from the repository, which seeds the
     * recommendation price type and city.
     */
    var lastSavedProperty: Properties? = null

    /**
     * Is the parent of every coroutine launched by this presenter.
     */
    private val job = Job()

    /**
     * Starts coroutines on the main thread so view callbacks can run directly. Blocking work
     * switches to Dispatchers.IO with withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun bindView(view: HomeContract.View) {
        this.view = view
    }

    override fun navigateToListingDetail(listingId: String, isSubUnit: Boolean) {
        router.navigateToListingDetail(listingId, isSubUnit)
    }

    override fun navigateToMortgage() {
        router.navigateToMortgage()
    }

    override fun onLoginSignUpClicked() {
        router.navigateToLoginSignUp()
    }

    /**
     * Loads the locally stored recent searches asynchronously.
     */
    override fun getAllRecentSearch() {
        launch {
            getAllRecentSearchRequest()
        }
    }

    /**
     * Reports a tap on a primary-section listing. It uses the listing's formatted origin id, while
     * the other listing events here send the raw value.
     */
    override fun eventTrackPrimarySuggestionTap(data: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "select_content", "Listing Interactions", "List Click", "Primary Section", "Primary Section",
                "listing_click", null, "Listing", ListingTrackerMapper.getListingChannel(data),
                data.originId?.formattedValue, data.title, null, null, data,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.PRIMARY_SUGGESTION
            )
        )
    }

    /**
     * Fetches the first page of saved searches from the server.
     */
    override fun getSavedSearches() {
        launch {
            getSavedSearchesRequest()
        }
    }

    /**
     * With a filter, builds a new request for up to 20 suggestions near the filter's first
     * location. With a null filter, it refills using the request from earlier and the uuids shown
     * so far. A null filter sent before any filtered call leaves the request null, so that fetch
     * gets no response.
     */
    override fun getSearchSuggestion(filterRequest: FilterRequest?, priceType: EnumPriceType) {
        // Asks for 20 suggestions per call, which is enough for one carousel of 4 plus a reserve
        // for replacements.
        val maxLimit = 20

        if (priceType == EnumPriceType.SALE) {
            if (filterRequest != null) {
                sellSearchSuggestionRequest = SearchSuggestionByNearestRequest(
                    priceType = priceType,
                    locationUuid = filterRequest.locations?.firstOrNull(),
                    propertyTypes = filterRequest.propertyTypes,
                    size = maxLimit
                )
            } else {
                // Is reassigned on every refill because resetSearchSuggestion swaps in new list
                // objects, and this step attaches the current one.
                sellSearchSuggestionRequest?.excludedLocationUuid = excludedSellUuid
            }
            getSearchSuggestionFromRemote(sellSearchSuggestionRequest, priceType)
        } else {
            if (filterRequest != null) {
                rentSearchSuggestionRequest = SearchSuggestionByNearestRequest(
                    priceType = priceType,
                    locationUuid = filterRequest.locations?.firstOrNull(),
                    propertyTypes = filterRequest.propertyTypes,
                    size = maxLimit
                )
            } else {
                rentSearchSuggestionRequest?.excludedLocationUuid = excludedRentUuid
            }

            getSearchSuggestionFromRemote(rentSearchSuggestionRequest, priceType)
        }
    }

    /**
     * Fetches one page of suggestions and either shows them or refills the pool through
     * loadSearchSuggestion. loadSearchSuggestion can call back into getSearchSuggestion, so the
     * two form a loop that the null counters bound.
     */
    private fun getSearchSuggestionFromRemote(request: SearchSuggestionByNearestRequest?, priceType: EnumPriceType) {
        launch {
            // Leaves response null when no request has been built yet or when the mapper returns
            // null, and both cases take the empty branch.
            val response = request?.let {
                val suggestionRequest = GetSearchSuggestionByNearestMapper.toRemoteRequest(it)
                suggestionRequest?.let { remoteRequest ->
                    SearchSuggestionRepository.getInstance().getSearchSuggestionByNearest(remoteRequest)
                        ?.take() as SearchSuggestionByNearestResponse?
                }
            }

            // Handles a null response, null data or an empty list the same way.
            if (response?.data?.takeIf { it.isNotEmpty() } == null) {
                // Stop asking again after repeated empty responses
                if (priceType == EnumPriceType.SALE) {
                    // Ends the loop after repeated empties. From an empty pool with locations
                    // already excluded, fetches one, two and three come back empty, the counter
                    // climbs 0, 1, 2, and the third fetch returns here.
                    if (sellNullCount > 1) return@launch
                } else {
                    if (rentNullCount > 1) return@launch
                }
                // Picks the carousel mode. An empty exclusion list means nothing has been shown
                // since the last reset, so this response fills a fresh carousel; otherwise it only
                // restocks the pool.
                val isCallShowCarousel = if (priceType == EnumPriceType.SALE) {
                    excludedSellUuid.isEmpty()
                } else {
                    excludedRentUuid.isEmpty()
                }
                loadSearchSuggestion(isCallShowCarousel, priceType)
            } else {
                // Appends to the pool before loadSearchSuggestion reads it, and a success resets
                // that price type's empty counter.
                response.data?.apply {
                    if (priceType == EnumPriceType.SALE) {
                        sellNullCount = 0
                        sellSearchSuggestion.addAll(this)
                    } else {
                        rentNullCount = 0
                        rentSearchSuggestion.addAll(this)
                    }
                    val isCallShowCarousel = if(priceType == EnumPriceType.SALE) {
                        excludedSellUuid.isEmpty()
                    } else {
                        excludedRentUuid.isEmpty()
                    }
                    loadSearchSuggestion(isCallShowCarousel, priceType)
                }
            }
            // Hides the loading indicator after the response has been handled.
            view?.showSearchSuggestionLoading(false)
        }
    }

    /**
     * Either shows up to COUNT_SUGGESTION items or asks for more. An empty pool with
     * isCallShowCarousel false means a refill found nothing, so it counts an empty and fetches
     * again. An empty pool with isCallShowCarousel true falls through and shows an empty carousel.
     */
    override fun loadSearchSuggestion(isCallShowCarousel: Boolean, priceType: EnumPriceType) {
        if(priceType == EnumPriceType.SALE) {
            // Is reached with an empty pool only from a refill, and it continues the refill loop.
            if (sellSearchSuggestion.isEmpty() && isCallShowCarousel.not()) {
                sellNullCount += 1
                getSearchSuggestion(null, priceType)
            } else {
                // Caps the carousel at the pool size. With a pool of 2, both are shown; with a
                // pool of 20, 4 are shown.
                val subListSize = if(sellSearchSuggestion.size < COUNT_SUGGESTION) sellSearchSuggestion.size else COUNT_SUGGESTION
                // Excludes every pooled location, not only the ones shown, so the next request
                // does not return locations already held in reserve.
                sellSearchSuggestion.onEach { searchSuggestion ->
                    searchSuggestion.location?.uuid?.let { uuid ->
                        if (!excludedSellUuid.contains(uuid)) {
                            excludedSellUuid.add(uuid)
                        }
                    }
                }
                // Returns a view backed by the pool. It is copied into toBeDeleteArray and into a
                // new ArrayList before removeAll changes the pool, since a changed pool would
                // invalidate the view.
                val finalList = sellSearchSuggestion.subList(0, subListSize)

                // Copies the shown items with duplicates removed.
                val toBeDeleteArray = mutableListOf<SearchSuggestion>()
                finalList.forEach {
                    if (!toBeDeleteArray.contains(it)) {
                        toBeDeleteArray.add(it)
                    }
                }
                // Shows and removes items only in carousel mode. In restock mode the new items
                // stay in the pool for getSearchSuggestionAfterDelete.
                if (isCallShowCarousel) {
                    view?.showSellSearchSuggestion(ArrayList(finalList))
                    // Removes every pool entry equal to a shown item, including equal duplicates
                    // further down the pool.
                    sellSearchSuggestion.removeAll(toBeDeleteArray.toSet())
                }
            }
        } else {
            if (rentSearchSuggestion.isEmpty() && isCallShowCarousel.not()) {
                rentNullCount += 1
                getSearchSuggestion(null, priceType)
            } else {
                val subListSize = if(rentSearchSuggestion.size < COUNT_SUGGESTION) rentSearchSuggestion.size else COUNT_SUGGESTION
                rentSearchSuggestion.onEach { searchSuggestion ->
                    searchSuggestion.location?.uuid?.let { uuid ->
                        if (!excludedRentUuid.contains(uuid)) {
                            excludedRentUuid.add(uuid)
                        }
                    }
                }
                val finalList = rentSearchSuggestion.subList(0, subListSize)

                val toBeDeleteArray = mutableListOf<SearchSuggestion>()
                finalList.forEach {
                    if (!toBeDeleteArray.contains(it)) {
                        toBeDeleteArray.add(it)
                    }
                }
                if (isCallShowCarousel) {
                    view?.showRentSearchSuggestion(ArrayList(finalList))
                    rentSearchSuggestion.removeAll(toBeDeleteArray.toSet())
                }
            }
        }
    }

    /**
     * Replaces one removed card with the first pooled suggestion, and starts a refill when the
     * pool is empty or drops below 2. When the pool was empty, the refill response lands in
     * restock mode, so no card is added by this call.
     */
    override fun getSearchSuggestionAfterDelete(priceType: EnumPriceType) {
        if (priceType == EnumPriceType.SALE) {
            if (sellSearchSuggestion.isEmpty()) {
                getSearchSuggestion(null, priceType)
            } else {
                val finalList: MutableList<SearchSuggestion> = mutableListOf()
                // Is safe to index because the branch above handled the empty pool.
                finalList.add(sellSearchSuggestion[0])
                view?.addSellSearchSuggestion(ArrayList(finalList))
                sellSearchSuggestion.removeAll(finalList.toSet())
                // Starts the refill while one item may still be in reserve. With 3 pooled, one is
                // shown and 2 remain, so no refill; with 2 pooled, 1 remains and a refill starts.
                if (sellSearchSuggestion.size < 2) {
                    getSearchSuggestion(null, priceType)
                }
            }
        } else {
            if (rentSearchSuggestion.isEmpty()) {
                getSearchSuggestion(null, priceType)
            } else {
                val finalList: MutableList<SearchSuggestion> = mutableListOf()
                finalList.add(rentSearchSuggestion[0])
                view?.addRentSearchSuggestion(ArrayList(finalList))
                rentSearchSuggestion.removeAll(finalList.toSet())
                if (rentSearchSuggestion.size < 2) {
                    getSearchSuggestion(null, priceType)
                }
            }
        }
    }

    /**
     * Reports an impression of a recently viewed listing on the home page.
     */
    fun eventTrackShowRecentProperties(item: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "view_item_list", "Listing Interactions", "Impression", "Home", "Home",
                "listing_impression", null, "Listing", ListingTrackerMapper.getListingChannel(item),
                null, null, null, null, item,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    /**
     * Reports a switch to the Buy tab.
     */
    override fun eventTrackTabSale() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "navigation", "Search Interactions", "Tab", "Buy", "Home",
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    /**
     * Reports a switch to the Rent tab using the short TrackerEventParam form, so the remaining
     * fields take the constructor defaults.
     */
    override fun eventTrackTabRent() {
        Tracking.trackEventAction(
            TrackerEventParam("navigation", "Search Interactions", "Tab", "Rent", "Home")
        )
    }

    /**
     * Loads page 1 of saved searches with 3 per page and replaces savedSearchResult. A failed or
     * empty response clears the list and hides the section.
     */
    internal suspend fun getSavedSearchesRequest() {
        val repository = SaveSearchRepository.getInstance()
        val localRequest = GetSavedSearchRequest(
            paginationRequest = PaginationRequest(
                page = 1,
                pageSize = 3
            )
        )
        // Gets a null response on cast if take returns null. That case goes to the else branch
        // like a false status.
        val response = repository.getSavedSearches(GetSavedSearchesRequestMapper.toRemoteRequest(localRequest))?.take() as GetSavedSearchesResponse?
        var totalCount: Int? = null
        // Requires both a true status and at least one saved search. Any other response is treated
        // as having no saved searches.
        if (response?.status == true
            && !response.data?.savedSearches.isNullOrEmpty()
        ) {
            totalCount = response.data?.paginationResponse?.totalCount
            savedSearchResult?.clear()
            // Swaps in the converted list. The cast assumes the converter returns an ArrayList.
            savedSearchResult =
                SearchRequest.getSearchRequestListConverted(response.data) as ArrayList<SearchRequest>
            val finalList: MutableList<SearchRequest> = mutableListOf()
            // Hides the suggestion section whenever saved searches exist to fill the home screen.
            if (!savedSearchResult.isNullOrEmpty()) {
                view?.shouldHideSearchSuggestion()
                finalList.add(savedSearchResult!!.first())
            }
            // Passes the server's total count so the view can tell whether more exist beyond the 3
            // loaded.
            view?.initSavedSearches(savedSearchResult, totalCount)
            view?.showSavedSearchLoading(false)
        } else {
            // Clears the stored list so getPrimarySuggestion stops seeing searches the server no
            // longer returns.
            savedSearchResult?.clear()
            view?.hideSavedSearchesSection()
            view?.showSavedSearchLoading(false)
            view?.shouldHideSearchSuggestion()
        }
    }

    /**
     * Shows the locally stored recent searches or hides their section, then ends the section's
     * loading state either way.
     */
    internal suspend fun getAllRecentSearchRequest() {
        val result = SaveSearchRepository.getInstance().localGetAllSearchRequests()
        if (!result.isNullOrEmpty()) {
            view?.showRecentSearch(result)
        } else {
            view?.hideRecentSearchSection()
        }
        view?.showRecentSearchLoading(false)
    }

    /**
     * Reports "Buy" for SUB_SALE and "Rent" for every other sub-channel.
     */
    override fun eventTrackSearch(priceType: EnumSubChannel) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "search_input", "Search Interactions", "Launch Search",
                (if(priceType == EnumSubChannel.SUB_SALE) "Buy" else "Rent"),
                "Home"
            )
        )
    }

    /**
     * Reports a tap on "view more" for recently viewed listings.
     */
    override fun eventTrackMoreRecentlyViewed() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "view_more", "Search Interactions", "View More", "Recently Viewed", "Home",
                null, "Recently Viewed", null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    override fun viewScreenTrackHome() {
        Tracking.trackViewScreen("Home", "Home")
    }

    /**
     * Reports a tap on a recently viewed listing, with its raw origin id.
     */
    override fun eventTrackRecentViewItemClicked(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "select_content", "Listing Interactions", "List Click", "Home", "Home",
                "listing_click", null, "Listing", ListingTrackerMapper.getListingChannel(property),
                property.originId?.value, property.title, null, null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    /**
     * Loads the profile. When the status is not true, a token refresh is tried instead.
     */
    override fun getProfile() {
        launch {
            getProfileRequest()
        }
    }

    /**
     * Calls fetchProfile on the IO dispatcher. A response with a true status goes to the view, and
     * a null response or one with a false status triggers refreshToken.
     */
    internal suspend fun getProfileRequest() {
        try {
            val profileResponse: ProfileResponse? =
                withContext(Dispatchers.IO) {
                    fetchProfile()
                }
            // Returns the response from apply, so the elvis branch runs only when takeIf yields
            // null, that is when the response is null or its status is not true.
            profileResponse?.takeIf { it.status == true }?.apply {
                view?.handleProfileSucceed(data)
            } ?: run {
                refreshToken()
            }
        } catch (e: CancellationException) {
            // Rethrows cancellation so a cancelled scope ends quietly and is not reported to the
            // user as a profile error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            view?.showMessage(e.message.toString())
            view?.handleErrorGetProfile()
        }
    }

    /**
     * Refreshes the token on the IO dispatcher. A response with a true status goes to the view; a
     * null response or one with a false status is treated as an expired refresh token.
     */
    override fun refreshToken() {
        launch {
            try {
                val loginResponse: LoginResponse? = withContext(Dispatchers.IO) {
                    fetchRefreshedToken()
                }
                loginResponse?.takeIf { it.status == true }?.apply {
                    view?.handleSuceesRefreshToken(this)
                } ?: run {
                    view?.handleExpiredRefreshToken()
                }
            } catch (e: CancellationException) {
                // Lets cancellation pass through unreported, as in getProfileRequest.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showMessage(e.localizedMessage.toString())
            }
        }
    }

    /**
     * Deletes a saved search on the server. A loading indicator covers the whole call and is
     * turned off even when there is no response.
     */
    override fun deleteSavedSearch(searchRequest: SearchRequest) {
        view?.showLoading(true)
        launch {
            val repository = SaveSearchRepository.getInstance()
            val remoteRequest = DeleteSavedSearchRequestMapper.toRemoteRequest(searchRequest.uuid.toString())
            val deleteSavedSearchResponse =
                repository.deleteSavedSearch(remoteRequest)?.take() as DeleteSavedSearchResponse?
            deleteSavedSearchResponse?.let {
                // Shows the server's message whatever the status, and only a true status tells the
                // view the search was removed.
                view?.showSnackBarDeleteSavedSearch(it.message)
                if (it.status == true) {
                    view?.handleRemoteDeleteSearchSucceed(searchRequest)
                }
            } ?: view?.showSomethingErrorWrong()
            view?.showLoading(false)
        }
    }

    /**
     * Saves a search on the server. On success, it removes the local copy without a snackbar, so
     * the search is not listed as both saved and recent.
     */
    override fun remoteSaveSearch(searchRequest: SearchRequest) {
        view?.showLoading(true)
        launch {
            val repository = SaveSearchRepository.getInstance()
            val remoteSaveSearchRequest = SaveSearchMapper.toRemoteRequest(searchRequest)
            val getRemoteSaveSearch =
                repository.remoteSaveSearch(remoteSaveSearchRequest)?.take() as SaveSearchResponse?
            getRemoteSaveSearch.also {
                view?.showLoading(false)
            }.let {
                // A failure with no message, or a null response, shows nothing to the user.
                if (it?.status == true) {
                    view?.handleSucceedSaveSearch(searchRequest)
                    // Passes false for showSnackBar because the view already reported the save
                    // through handleSucceedSaveSearch.
                    localDeleteSavedSearch(searchRequest, false)
                }
                else {
                    it?.message?.let { message -> view?.showErrorMessage(message) }
                }
            }
        }
    }

    /**
     * Deletes the local copy of a search and reports success or failure to the view.
     */
    override fun localDeleteSavedSearch(searchRequest: SearchRequest, showSnackBar: Boolean) {
        // Runs in GlobalScope on the IO dispatcher and not as a child of job, so onViewDestroyed
        // does not cancel it, and the view callbacks below run on an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            val repository = SaveSearchRepository.getInstance()
            // Counts a positive result as success. A null or zero result goes to
            // showErrorDeleteLocal.
            repository.localDeleteSearch(searchRequest)?.takeIf { it > 0 }?.apply {
                view?.handleLocalDeleteSearchSucceed(searchRequest)
                if (showSnackBar) {
                    view?.showDeleteLocalSucceedSnackBar()
                }
            }
                ?: run {
                    view?.showErrorDeleteLocal()
                }
        }
    }

    /**
     * Decodes a suggestion's encoded filter into a property search request and attaches a
     * suggestion result titled with the location text. It returns null when decoding returns null.
     */
    override fun generateFilterRequest(item: SearchSuggestion?): FindPropertiesByFiltersRequest? {
        val requestEncoded = FilterHelper.getFindPropertiesByRequestByFilterEncoded(item?.filterEncoded)
        val request = requestEncoded?.toFindPropertiesFilterRequest()
        // Uses the location text as the title. When item is null, the title and location are both
        // null.
        request?.suggestionResult = SuggestionResult(
            title = item?.location?.text,
            location = item?.location,
        )
        return request
    }

    /**
     * Starts new exclusion lists, so the next response for each price type is shown as a fresh
     * carousel. The pools are left as they are, and the requests pick up the new lists on their
     * next refill.
     */
    override fun resetSearchSuggestion() {
        excludedSellUuid = ArrayList()
        excludedRentUuid = ArrayList()
    }

    /**
     * Loads all feed sections in the presenter scope.
     */
    override fun getAllFeed(isLoggedIn: Boolean) {
        launch {
            loadAllFeed(isLoggedIn)
        }
    }

    /**
     * Chooses the newest of the latest recent search and the latest saved search. It shows that
     * search, loads short videos for its city, and decodes its filter to request primary
     * suggestions. With neither search available, it hides the section and loads short videos with
     * an empty city.
     */
    override fun getPrimarySuggestion(recentSearch: List<SearchRequest>?) {
        // Relies on savedSearchResult, so it should run after getSavedSearchesRequest has
        // finished.
        if (recentSearch.isNullOrEmpty() && savedSearchResult.isNullOrEmpty()) {
            view?.showLoadingDialog(false)
            view?.shouldHidePrimarySuggestion()
            getShortVideos("")
            return
        } else if (savedSearchResult.isNullOrEmpty()) {
            // Is safe to index because this branch means recentSearch is not empty.
            newestSearch = recentSearch?.get(0)
        } else if (recentSearch.isNullOrEmpty()) {
            newestSearch = savedSearchResult!![0]
        } else {
            // Parses with the pattern "dd-MM-yyyy HH:mm:ss". A null or unparseable date counts as
            // 0.0, so such a search loses to any dated one.
            val recentSearchTime = DateUtil.getDateFromStringWithFormat(
                recentSearch[0].dateTime ?: "",
                "dd-MM-yyyy HH:mm:ss"
            )?.time?.toDouble()
            val savedSearchTime =
                DateUtil.getDateFromStringWithFormat(
                    savedSearchResult?.get(0)?.dateTime ?: "",
                    "dd-MM-yyyy HH:mm:ss"
                )?.time?.toDouble()

            // Picks the recent search only when it is strictly newer. With 10:00 recent against
            // 09:00 saved, the recent one wins, and equal times pick the saved one.
            newestSearch =
                if ((recentSearchTime
                        ?: 0.0) > (savedSearchTime ?: 0.0)
                ) recentSearch[0] else savedSearchResult!![0]
        }
        view?.setNewestSearch(newestSearch)

        // Loads short videos for the newest search's city name, or with an empty city when it has
        // none.
        newestSearch?.let {searchRequest ->
            val cityName = searchRequest.location?.city?.name ?: ""
            getShortVideos(cityName)
        }
        // Decodes the newest search's filter. A null result skips the primary suggestion but keeps
        // the newest search and the video request made above.
        val primarySuggestionFilter = FilterHelper.getFindPropertiesByRequestByFilterEncoded(newestSearch?.filterEncoded)

        // Returns without clearing primarySuggestionSearchFilter, so a value from an earlier call
        // stays in place.
        if (primarySuggestionFilter == null) {
            return
        } else {
            primarySuggestionSearchFilter = newestSearch?.filterEncoded
            view?.setPrimarySuggestionSearchFilter(newestSearch?.filterEncoded)
            // Fills each location uuid from the newest search, using an empty string when a level
            // is missing.
            val request = primarySuggestionFilter.toGetProjectSearchRequest()
            request.districtUuid = newestSearch?.location?.district?.id ?: ""
            request.cityUuid = newestSearch?.location?.city?.id ?: ""
            request.provinceUuid = newestSearch?.location?.province?.id ?: ""
            launch {
                loadPrimarySuggestion(request)
            }
        }
    }

    /**
     * Sends an enquiry for the property in the presenter scope.
     */
    override fun enquire(enquireReq: EnquireReq, data: Properties) {
        launch {
            enquireProperty(data, enquireReq)
        }
    }

    /**
     * Logs the WhatsApp lead event and then opens the WhatsApp enquiry. currentPage and
     * enquireDescription are not used here.
     */
    override fun onWhatsappClicked(
        data: Properties,
        index: Int,
        currentPage: Int,
        enquireDescription: String,
    ) {
        addWhatsAppEventTracker(data)
        view?.openWhatsappInquiry(data, index)
    }

    /**
     * Builds the default Segment enquiry event for the home placement. The zero-based index
     * becomes a one-based position, so index 0 becomes position 1. The in-page position is fixed
     * at 0 and the button location at STICKY.
     */
    override fun getDefaultSegmentTracker(
        index: Int,
        currentPage: Int,
        medium: EnumInquiryButtonSource,
        enquireDescription: String,
    ): SegmentTrackerParam = SegmentTrackerParam(event = "Enquiry Clicked", placementName = EnumPlacementName.HOME, medium = medium).copy(
        listingPositionInPlacement = index+1,
        listingInSrpPositionOverall = SegmentTrackerParam.getListingInSrpPositionOverall(index, currentPage),
        listingInSrpPositionInPage = 0,
        listingInSrpPageNum = currentPage,
        buttonLocation = EnumButtonLocation.STICKY,
        enquiryType = EnumEnquiryType.PROPERTY,
        enquirerDescription = enquireDescription
    )

    /**
     * Reports an enquiry tap that did not finish the OTP step. The action argument is not used.
     */
    override fun addUnfinishedEnquiryTracker(action: Int, property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry", "OTP Interactions", "Unfinished Enquiry Click", "Primary Section", "Primary Section",
                "unverified_enquiry_click", null, null, ListingTrackerMapper.getListingChannel(property),
                property.originId?.value, property.title, "Send WhatsApp Message", null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    /**
     * Reports an enquiry tap by a user who has not verified. The action argument is not used.
     */
    override fun addUnverifiedEnquiryTracker(action: Int, property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "otp_enquiry", "OTP Interactions", "Unverified Enquiry Click", "Primary Section", "Primary Section",
                "unverified_enquiry_click", null, null, ListingTrackerMapper.getListingChannel(property),
                property.originId?.value, property.title, "Send WhatsApp Message", null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    /**
     * Reports a primary-section impression once per listing uuid. Properties with a null uuid are
     * never reported.
     */
    override fun addPrimarySectionImpression(properties: Properties?, index: Int) {
        if (properties == null) return

        val id = properties.uuid
        if (id != null && !trackedIds.contains(id)) {
            trackedIds.add(id)
            Tracking.trackEventAction(
                TrackerEventParam(
                    "view_item_list", "Listing Interactions", "Impression", "Primary Section", "Primary Section",
                    "listing_impression", null, "Listing", ListingTrackerMapper.getListingChannel(properties),
                    properties.originId?.value, properties.title, null, null, properties,
                    null, null, null, null, null, null, null, null, null,
                    EnumPageType.PRIMARY_SUGGESTION
                )
            )
        }
    }

    /**
     * Returns the encoded filter kept by the last successful decode in getPrimarySuggestion.
     */
    override fun getPrimarySuggestionRequest(): String? = primarySuggestionSearchFilter

    /**
     * Loads up to 3 short videos for a city. An empty city string is sent as it is.
     */
    override fun getShortVideos(city: String) {
        launch {
            val response = VideoDataRepository.getInstance().getShortVideos(
                ShortVideosReq(
                    city = city,
                    pageSize = 3
                )
            )

            // Shows a generic error for a null response and ends the coroutine without touching
            // the video section.
            if (response == null) {
                view?.showSomethingErrorWrong()
                return@launch
            }
            handleShortVideoResponse(response)
        }
    }

    /**
     * Reports a short-video impression once per formatted origin id. A property without one passes
     * the check every time and is never recorded, so it is reported on each call.
     */
    override fun addEventShortImpressionTracker(property: Properties?) {
        if (property == null) return
        if (!trackedShortIds.contains(property.originId?.formattedValue)) {
            Tracking.trackEventAction(
                TrackerEventParam(
                    "view_item_list", "Short Video Interactions", "Impression", "Video Section", "Video Section",
                    "listing_impression", null, "Listing", ListingTrackerMapper.getListingChannel(property),
                    null, null, null, null, property,
                    null, null, null, null, null, null, null, null, null,
                    EnumPageType.HOME
                )
            )
            property.originId?.formattedValue?.let { originId ->
                trackedShortIds.add(originId)
            }
        }
    }

    /**
     * Reports a tap on a short video. A null property still sends the event with no channel.
     */
    override fun addEventShortClickedTracker(property: Properties?) =
        Tracking.trackEventAction(
            TrackerEventParam(
                "select_content", "Short Video Interactions", "Short Video Interactions", "Video Section", "Video Section",
                "listing_click", null, "Listing", property?.let { ListingTrackerMapper.getListingChannel(it) },
                null, null, null, null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )

    /**
     * Reports a tap on the short videos "see all" button.
     */
    override fun addEventShowAllShortTracker() =
        Tracking.trackEventAction(
            TrackerEventParam(
                "video_see_all", "Short Video Interactions", "See All Click", "Video Section", "Video Section",
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )

    /**
     * Turns the video response into the view's list. A missing response or empty data leaves the
     * view untouched, including the "see all" button.
     */
    private suspend fun handleShortVideoResponse(shortVideoResponse: ShortVideosResponse) {
        val shortVideos = shortVideoResponse.response ?: return
        val data = shortVideos.data
        if (data.isNullOrEmpty()) return

        // Counts the total on the server, not this page. A total of 7 shows the "see all" button;
        // a total of 3 or a missing total does not.
        val first = shortVideoResponse.response?.pagination?.totalCount ?: 0
        val second = MAX_VIDEO_SIZE
        view?.shouldShowAllShortButton(first > second)

        val videoList = arrayListOf<ShortVideos>()
        // Starts one child coroutine per video so the loads can overlap.
        val jobs = mutableListOf<Job>()
        for (it in data) {
            val job = launch { loadShortVideo(it, videoList) }
            jobs.add(job)
        }
        // Waits for every load so the view gets the full list in one call.
        jobs.joinAll()
        view?.showShortVideos(videoList)
    }

    /**
     * Reports a successful enquiry email. The event labels say SRP while the page type is HOME.
     */
    fun addEnquirySuccessEventTracker(property: Properties) =
        Tracking.trackEventAction(
            TrackerEventParam(
                "generate_lead", "Listing Interactions", "Email Sent", "SRP", "SRP",
                "enquiry", null, "Listing", ListingTrackerMapper.getListingChannel(property),
                property.originId?.value, property.title, "Email Sent", null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )

    /**
     * Reports a WhatsApp lead from the primary section.
     */
    private fun addWhatsAppEventTracker(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "generate_lead", "Listing Interactions", "Send WhatsApp Message", "Primary Section", "Primary Section",
                "enquiry", null, "Listing", ListingTrackerMapper.getListingChannel(property),
                property.originId?.value, property.title, "Send WhatsApp Message", null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    /**
     * Reports a call lead from the primary section.
     */
    fun addPhoneEventTracker(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "generate_lead", "Listing Interactions", "Call", "Primary Section", "Primary Section",
                "enquiry", null, "Listing", ListingTrackerMapper.getListingChannel(property),
                property.originId?.value, property.title, "Call", null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME
            )
        )
    }

    /**
     * Sends the Segment "Home Page Visited" event.
     */
    override fun segmentOnLoadTracker() {
        SegmentTracking.track(
            true,
            SegmentTrackerParam("Home Page Visited")
        )
    }

    /**
     * Returns the city id, not the name, and findRecommendation sends it as a city uuid.
     */
    fun getCityFromProperty(item: Properties?): String? {
        return item?.location?.city?.id
    }
    
    /**
     * Requests 10 newest recommendations using the user uuid and the last saved property's price
     * type and city. An error response shows its message, an empty result shows the empty state,
     * and loading ends on every path inside the try.
     */
    override fun findRecommendation() {
        view?.showRecommendationLoading(isLoading = true)
        launch {
            val requestData = FindRecommendationRequest()
            // Reads the user uuid and last saved property before the try, so failures here are not
            // caught by it.
            requestData.userUuid = ProfileRepositories.getInstance().getUserUniqueUuid()
            lastSavedProperty = PropertyDataRepository.getInstance().getLastSavedProperty()
            // Converts the price type value with toInt. Without a saved property, or with a null
            // price type, it sends an empty list.
            requestData.priceTypes = lastSavedProperty?.priceType?.value?.let {
                arrayListOf(
                    it.toInt()
                )
            } ?: arrayListOf()
            requestData.cityUuids = getCityFromProperty(lastSavedProperty)?.let { arrayListOf(it) } ?: arrayListOf()
            requestData.rentTypes = ArrayList()
            requestData.sort = EnumFindRecommendationSort.NEWEST
            requestData.size = 10
            requestData.searchAfter = null

            // Catches only failures from the request and its result handling.
            try {
                val response = RecommendationRepository.getInstance().findRecommendation(
                    FindRecommendationRequestMapper.toRemoteRequest(requestData)
                )?.take() as FindRecommendationResponse?

                if (response?.status == true) {
                    val data = response.data
                    // Shows the empty state when data is null or has no properties, so the !!
                    // below only runs with data present.
                    if (data?.properties.isNullOrEmpty()) {
                        view?.showEmptyRecommendation()
                    } else {
                        view?.showRecommendation(data!!)
                    }
                } else {
                    response?.message?.let { view?.showErrorMessage(it) }
                }
                view?.showRecommendationLoading(isLoading = false)
            } catch (e: Exception) {
                // Is always true here because searchAfter was set to null above, so a failure
                // shows the empty state.
                if (requestData.searchAfter == null) {
                    view?.showEmptyRecommendation()
                }
                view?.showRecommendationLoading(isLoading = false)
                view?.showErrorMessage(e.localizedMessage)
            }
        }
    }

    /**
     * Cancels job and every coroutine launched from this scope. Later launches in this scope start
     * already cancelled, and the GlobalScope delete is not affected.
     */
    override fun onViewDestroyed() {
        cancel()
    }

    /**
     * Reports a recommendation impression. The first four labels are empty strings, and the
     * section is named in the trailing arguments.
     */
    fun eventTrackRecommendationImpression(property: Properties?) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "view_item_list", "", "", "", "",
                "listing_impression", null, null, null,
                null, null, null, null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME, "Home", "Listing Recommendation", "Home"
            )
        )
    }

    fun eventTrackRecommendationClick(property: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "select_content", "", "", "", "",
                "listing_click", null, null, null,
                null, null, null, null, property,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME, "Home", "Listing Recommendation", "Home"
            )
        )
    }

    fun eventTrackMoreRecommendationImpression() {
        Tracking.trackEventAction(
            TrackerEventParam(
                "recommendation_more_impression", "", "", "", "",
                "recommendation_more_impression", null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                EnumPageType.HOME, "Home", "Listing Recommendation Lihat Semua", "Home"
            )
        )
    }

    /**
     * Reports an impression of a popular location using the suggestion's title.
     */
    fun eventTrackPopularLocationImpression(suggestionResult: SuggestionResult) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "popular_location_impression", "", "", "", "",
                "popular_location_impression", null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, null, null,
                EnumSearchType.LOCATION, null, null,
                "Home", "Popular Location", "Home", suggestionResult.title
            )
        )
    }

    fun eventTrackPopularLocationClicked(item: SuggestionResult) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "popular_location_click", "", "", "", "",
                "popular_location_click", null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, null, null,
                EnumSearchType.LOCATION, null, null,
                "Home", "Popular Location", "Home", item.title
            )
        )
    }

    /**
     * Reports a search submitted from a popular location tap, with the suggestion's title.
     */
    fun eventTrackSearchSubmitted(item: SuggestionResult) {
        Tracking.trackEventAction(
            TrackerEventParam(
                "search", "", "", "", "",
                "search_submitted", null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, null, null,
                EnumSearchType.LOCATION, null, null,
                "Home", "Popular Location", "Home", item.title
            )
        )
    }
}
