/*
 * Declares the contract between the search input screen's View, Presenter and Router, with no
 * behaviour of its own. The Presenter's suspend methods fetch suggestions and saved suggestions,
 * and the View methods receive suggestion lists, errors and navigation requests. The Router opens
 * a property detail or a search result. SearchInputRouter implements the Router, and
 * SearchInputModule builds the presenter from that Router.
 */
package com.teldevik.modules.srp.search

import com.teldevik.data.domain.models.Location
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.SearchSuggestionByQueryRequest

interface SearchInputContract {
    interface View {
        fun showErrorMessage(msg: String)

        fun initSearchSuggestionsResult(data: List<SuggestionResult>)
        fun showSavedSuggestion(suggestions: List<SuggestionResult>?)
        /**
         * Takes both a visibility flag and the list, so one call can hide the section or show it
         * with its data.
         */
        fun shouldShowPrimarySuggestion(show: Boolean, primarySuggestions: ArrayList<Properties>)

        fun navigateToSearchResult(item: SuggestionResult)
        fun navigateToSearchResultApartmentFiltered(item: SuggestionResult)
        fun navigateToSearchresultCurrentLocation(suggestionResult: SuggestionResult, subChannel: EnumSubChannel)
    }

    interface Presenter {
        fun bindView(view: View)

        /**
         * Suspend functions here must be called from a coroutine; the View methods they lead to
         * may therefore be reached off the main thread.
         */
        suspend fun getSearchSuggestionByQuery(request: SearchSuggestionByQueryRequest)
        suspend fun getSavedSuggestion()

        /**
         * Not suspending, unlike the fetch methods above; newestSearchLocation may be null.
         */
        fun getPrimarySuggestion(encodedRequest: String, newestSearchLocation: Location?)
        /**
         * Builds the request object synchronously, which can then be passed to
         * getSearchSuggestionByQuery.
         */
        fun getSearchSuggestionRequest(
            query: String,
            subChannel: EnumSubChannel
        ): SearchSuggestionByQueryRequest

        /**
         * Accepts a nullable Properties, matching what
         * SearchPrimarySuggestionAdapter.OnItemTapListener delivers on tap.
         */
        fun addPrimarySectionImpression(data: Properties?, index: Int)
        fun onClickSuggestion(item: SuggestionResult, subChannel: EnumSubChannel)

        suspend fun onSearchByQuery(
            query: String,
            subChannel: EnumSubChannel
        )

        fun onCurrentLocationClick(
            title: String,
            subChannel: EnumSubChannel
        )

        fun addItemClickTracker(item: SuggestionResult)
        fun eventTrackPrimarySuggestionTap(data: Properties)
        fun navigateToListingDetail(listingId: String)
    }

    interface Router {
        fun navigateToPropertyDetail(propertyUuid: String)
        fun navigateToSearchResult(suggestionResult: SuggestionResult, subChannel: EnumSubChannel)
    }
}
