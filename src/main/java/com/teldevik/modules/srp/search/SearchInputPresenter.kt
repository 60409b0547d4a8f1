/*
 * Fetches search suggestions as the user types, shows them or an error on the view, and routes
 * taps on suggestions, the current location or a typed query to the router or view while sending
 * tracking events. Text goes into getSearchSuggestionByQuery, which stores the sub-channel and
 * sends the query into a conflated channel. initSearchResult turns that channel into a debounced,
 * de-duplicated flow that calls the suggestion repository, and callSearchResult collects it on the
 * presenter's own coroutine scope. The same class also loads up to three saved suggestions, up to
 * seven primary property suggestions and listing impressions, each uuid tracked once.
 * onViewDestroyed cancels the scope, which stops the collector and any pending launches.
 */
package com.teldevik.modules.srp.search

import com.teldevik.base.BasePresenter
import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.SearchSuggestionByQueryRequest
import com.teldevik.data.domain.response.search.SearchSuggestionByQueryResponse
import com.teldevik.data.mappers.request.GetProjectSearchRequestMapper
import com.teldevik.data.mappers.request.SearchSuggestionByQueryRequestMapper
import com.teldevik.data.mappers.trackers.ListingTrackerMapper
import com.teldevik.data.tracker.TrackerEventParam
import com.teldevik.data.tracker.ga.EnumSearchType
import com.teldevik.helpers.FilterHelper
import com.teldevik.repositories.property.PropertyDataRepository
import com.teldevik.repositories.search.suggestion.SearchSuggestionRepository
import com.teldevik.tracker.Tracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SearchInputPresenter(private val router: SearchInputContract.Router? = null) : BasePresenter(),
    SearchInputContract.Presenter {

    /**
     * Uuids already reported by addPrimarySectionImpression; nothing removes them, so each listing
     * is tracked at most once for the life of this presenter.
     */
    private val trackedIds: ArrayList<String> = arrayListOf()
    var view: SearchInputContract.View? = null
    /**
     * CONFLATED keeps only the newest unread query, so send never suspends and older queries still
     * waiting are replaced.
     */
    private val queryChannel = Channel<String>(Channel.CONFLATED)
    /**
     * Assigned by initSearchResult in init; callSearchResult collects it, so it must be set before
     * that call.
     */
    private lateinit var searchResult: Flow<SearchSuggestionByQueryResponse?>
    /**
     * Read inside mapLatest after the debounce, so the request uses the sub-channel current when
     * the request is built, not necessarily the one stored with that query.
     */
    private var subChannel: EnumSubChannel = EnumSubChannel.ALL
    private var query = ""
    /**
     * Set true on each send and false only when the flow emits; a query dropped by the debounce,
     * the dedupe or the blank filter does not reset it by itself.
     */
    var isLoading = false

    /**
     * initSearchResult must run first, because callSearchResult reads the lateinit searchResult.
     */
    init {
        initSearchResult()
        callSearchResult()
    }

    /**
     * For each response, clears isLoading, then shows the data when status is true and data is
     * present, otherwise shows the message if there is one; a null response only clears isLoading.
     */
    fun callSearchResult() {
        launch {
            searchResult.collect {
                isLoading = false
                val result = it?.data

                if (it?.status == true) {
                    result?.let { suggestionResult ->
                        view?.initSearchSuggestionsResult(suggestionResult)
                    }
                } else {
                    it?.message?.let { error ->
                        view?.showErrorMessage(error)
                    }
                }
            }
        }
    }

    // Debounced, de-duplicated non-blank queries, each mapped to the latest suggestion response
    @ExperimentalCoroutinesApi
    fun initSearchResult() {
        // Typing "ja" then "jak" within 300 ms lets only "jak" through; the same text again right
        // after is dropped, and "  " passes the dedupe but not the filter. mapLatest cancels a
        // running request when a newer query arrives, so only the newest response is emitted.
        searchResult = queryChannel.receiveAsFlow()
            .debounce(DEBOUNCE_DURATION)
            .distinctUntilChanged()
            .filter { it.trim().isNotEmpty() }
            .mapLatest {
                SearchSuggestionRepository.getInstance().getSearchSuggestionByQuery(
                    SearchSuggestionByQueryRequestMapper.toRemoteRequest(getSearchSuggestionRequest(it, subChannel))
                )?.take()
            }
    }

    override fun bindView(view: SearchInputContract.View) {
        this.view = view
    }

    /**
     * The sub-channel must be stored before the send, because the flow reads the field and not the
     * request.
     */
    override suspend fun getSearchSuggestionByQuery(request: SearchSuggestionByQueryRequest) {
        isLoading = true
        subChannel = request.subChannel ?: EnumSubChannel.ALL
        query = request.query.toString()
        queryChannel.send(query)
    }

    override fun getSearchSuggestionRequest(
        query: String,
        subChannel: EnumSubChannel
    ): SearchSuggestionByQueryRequest {
        return SearchSuggestionByQueryRequest(
            query,
            subChannel
        )
    }

    /**
     * Saves the tapped suggestion locally and tracks it before navigating; the when branches are
     * tried in order, so the first kind check that matches decides the route, and venues are
     * routed like locations.
     */
    override fun onClickSuggestion(item: SuggestionResult, subChannel: EnumSubChannel) {
        launch {
            SearchSuggestionRepository.getInstance().saveLocalSuggestion(item)
            addItemClickTracker(item)
            when {
                item.isLocationKind() -> {
                    handleClickSuggestionLocation(item, subChannel)
                }
                item.isDeveloperKind() -> {
                    handleClickSuggestionDeveloper(item, subChannel)
                }
                item.isPropertyKind() -> {
                    handleClickSuggestionProperty(item)
                }
                item.isApartmentKind() -> {
                    handleClickSuggestionApartment(item)
                }
                item.isVenue() -> {
                    handleClickSuggestionLocation(item, subChannel)
                }
                else -> view?.navigateToSearchResult(item)
            }
        }

    }

    /**
     * Builds a synthetic suggestion of kind KIND_CURRENT_LOCATION, using the title as both title
     * and text, for the view to navigate with.
     */
    override fun onCurrentLocationClick(title: String, subChannel: EnumSubChannel) {
        val suggestionResult = SuggestionResult(
            title = title,
            kind = KIND_CURRENT_LOCATION,
            text = title
        )

        addCurrentLocationEventTracker()
        view?.navigateToSearchresultCurrentLocation(suggestionResult, subChannel)
    }

    private fun addCurrentLocationEventTracker() {
        Tracking.trackEventAction(
            TrackerEventParam(
                eventCategory = SEARCH,
                eventAction = SEARCH_INTERACTION,
                eventLabel = TAP_CURRENT_LOCATION,
                eventSource = SEARCH_PAGE,
                firebaseEvent = EVENT_SUBMITTED,
            )
        )
    }

    override suspend fun onSearchByQuery(query: String, subChannel: EnumSubChannel) {
        // Wraps the typed text as a KIND_QUERY suggestion, so the search result screen receives it
        // like a tapped suggestion.
        val suggestionResult = SuggestionResult(
            title = query,
            kind = KIND_QUERY,
            text = query
        )
        addSearchByQueryEventTracker(query)
        view?.navigateToSearchResult(suggestionResult)
    }

    private fun addSearchByQueryEventTracker(query: String) {
        Tracking.trackEventAction(
            TrackerEventParam(
                SEARCH,
                SEARCH_INTERACTION,
                TAP_CUSTOM_TEXT_SUGGESTION,
                query,
                SEARCH_PAGE,
                EVENT_SUBMITTED,
                enumSearchType = EnumSearchType.KEYWORDS
            )
        )
    }

    /**
     * With five saved suggestions the view gets the first three; with one to three it gets them
     * all. A null or empty result is still passed on, so the view can clear its list. Every view
     * call is switched to the Main dispatcher.
     */
    override suspend fun getSavedSuggestion() {
        val suggestions =
            SearchSuggestionRepository.getInstance().getLocalSuggestion()
        if (!suggestions.isNullOrEmpty()) {
            if (suggestions.size > SUGGESTION_RESULT_MAX_SIZE) {
                withContext(Dispatchers.Main) {
                    view?.showSavedSuggestion(
                        suggestions.subList(
                            0,
                            SUGGESTION_RESULT_MAX_SIZE
                        )
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    view?.showSavedSuggestion(suggestions)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                view?.showSavedSuggestion(suggestions)
            }
        }
    }

    private fun handleClickSuggestionProperty(item: SuggestionResult) {
        // A suggestion without a uuid leads to no navigation.
        item.uuid?.let { propertyId ->
            router?.navigateToPropertyDetail(propertyId)
        }
    }

    private fun handleClickSuggestionApartment(item: SuggestionResult) {
        view?.navigateToSearchResultApartmentFiltered(item)
    }

    private fun handleClickSuggestionDeveloper(
        item: SuggestionResult,
        subChannel: EnumSubChannel
    ) {
        router?.navigateToSearchResult(item, subChannel)
    }

    private fun handleClickSuggestionLocation(item: SuggestionResult, subChannel: EnumSubChannel) {
        router?.navigateToSearchResult(item, subChannel)
    }

    /**
     * Cancelling the presenter's scope ends the searchResult collector and any launched work, so
     * no later launch on this presenter will run.
     */
    override fun onViewDestroyed() {
        this.cancel()
    }

    override fun addItemClickTracker(item: SuggestionResult) {
        // A null isFromLocal counts as a server suggestion.
        val isFromLocalSuggestion = item.isFromLocal == true
        // Recent searches put the suggestion title in the label slot; server suggestions put the
        // page name there.
        Tracking.trackEventAction(
            TrackerEventParam(
                if (isFromLocalSuggestion) CATEGORY_SEARCH else CATEGORY_SEARCH_INPUT,
                SEARCH_INTERACTION,
                if (isFromLocalSuggestion) TAP_RECENT_SEARCH else TAP_SUGGESTED_SEARCH,
                if (isFromLocalSuggestion) item.title.toString() else SEARCH_PAGE,
                SEARCH_PAGE,
                EVENT_SUBMITTED,
                enumSearchType = TrackerEventParam.getEnumSearchType(item.kind),
            )
        )
    }

    /**
     * Decodes the encoded filter into a project search request and returns without a view call
     * when that yields null. The district, city and province ids come from the newest search
     * location, and each is an empty string when missing.
     */
    override fun getPrimarySuggestion(encodedRequest: String, newestSearchLocation: Location?) {
        val findPropertiesByRequest = FilterHelper
            .getFindPropertiesByRequestByFilterEncoded(encodedRequest)
        val searchRequest = findPropertiesByRequest?.toGetProjectSearchRequest() ?: return
        searchRequest.districtUuid = newestSearchLocation?.district?.id.orEmpty()
        searchRequest.cityUuid = newestSearchLocation?.city?.id.orEmpty()
        searchRequest.provinceUuid = newestSearchLocation?.province?.id.orEmpty()
        launch {
            // The network call runs on Dispatchers.IO, and the view is then updated back in the
            // launched coroutine's context.
            val result = withContext(Dispatchers.IO) {
                PropertyDataRepository.getInstance().getProjectSearch(
                    GetProjectSearchRequestMapper.toRemoteRequest(searchRequest)
                )?.take()
            }
            // A failed status, a null result or an empty property list hides the section with an
            // empty list.
            if (result?.status == true) {
                val properties = result.data?.properties
                if (!properties.isNullOrEmpty()) {
                    // Ten properties give a new list of the first seven, and four give all four;
                    // the copy detaches the list from the response's own list.
                    val list = ArrayList(
                        if (properties.size > PRIMARY_SUGGESTION_SIZE) {
                            properties.subList(0, PRIMARY_SUGGESTION_SIZE)
                        } else {
                            properties
                        }
                    )

                    view?.shouldShowPrimarySuggestion(true, list)
                } else {
                    view?.shouldShowPrimarySuggestion(false, ArrayList())
                }
            } else {
                view?.shouldShowPrimarySuggestion(false, ArrayList())
            }
        }
    }

    override fun navigateToListingDetail(listingId: String) {
        router?.navigateToPropertyDetail(listingId)
    }

    override fun addPrimarySectionImpression(data: Properties?, index: Int) {
        // Null data, a null uuid or a uuid already in trackedIds sends no event.
        data ?: return
        val uuid = data.uuid
        if (uuid != null && !trackedIds.contains(uuid)) {
            trackedIds.add(uuid)
            Tracking.trackEventAction(
                TrackerEventParam(
                    eventCategory = CATEGORY_VIEW_ITEM_LIST,
                    eventAction = LISTING_INTERACTION,
                    eventLabel = IMPRESSION,
                    eventSource = CTA_PRIMARY_SEARCH_SUGGESTION,
                    firebaseEvent = EVENT_LISTING_IMPRESSION,
                )
            )
        }
    }

    override fun eventTrackPrimarySuggestionTap(data: Properties) {
        Tracking.trackEventAction(
            TrackerEventParam(
                eventCategory = SELECT_CONTENT,
                eventAction = LISTING_INTERACTION,
                eventLabel = LIST_CLICK,
                eventSource = CTA_PRIMARY_SEARCH_SUGGESTION,
                firebaseEvent = EVENT_LISTING_CLICK,
            )
        )
    }

    /**
     * KIND_QUERY and KIND_CURRENT_LOCATION are public kinds for the synthetic suggestions built
     * here; the size and debounce limits, in milliseconds, are private.
     */
    companion object {
        const val KIND_QUERY = "QUERY"
        const val KIND_CURRENT_LOCATION = "CURRENT_LOCATION"
        private const val PRIMARY_SUGGESTION_SIZE = 7
        private const val SUGGESTION_RESULT_MAX_SIZE = 3
        private const val DEBOUNCE_DURATION = 300L

        private const val SEARCH = "search"
        private const val CATEGORY_SEARCH = "search"
        private const val CATEGORY_SEARCH_INPUT = "search_input"
        private const val SEARCH_INTERACTION = "Search Interactions"
        private const val TAP_CURRENT_LOCATION = "Tap on Current Location"
        private const val TAP_CUSTOM_TEXT_SUGGESTION = "Tap on Custom Text Suggestion"
        private const val TAP_RECENT_SEARCH = "Tap on Recent Search"
        private const val TAP_SUGGESTED_SEARCH = "Tap on Suggested Search"
        private const val SEARCH_PAGE = "Home-Search"
        private const val EVENT_SUBMITTED = "search_submitted"

        private const val CATEGORY_VIEW_ITEM_LIST = "view_item_list"
        private const val SELECT_CONTENT = "select_content"
        private const val LISTING_INTERACTION = "Listing Interactions"
        private const val IMPRESSION = "Impression"
        private const val LIST_CLICK = "List Click"
        private const val CTA_PRIMARY_SEARCH_SUGGESTION = "Primary Search Suggestion"
        private const val EVENT_LISTING_IMPRESSION = "listing_impression"
        private const val EVENT_LISTING_CLICK = "listing_click"
        private const val VALUE_LISTING = "Listing"
    }

}
