/*
 * Adapts the shared search-input presenter to location onboarding: bindView stores the view in the
 * inherited view property, and the request builder limits suggestions to locations. The suspend
 * query and saved-suggestion calls come from SearchInputPresenter.
 */
package com.teldevik.modules.onboarding.location.search

import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.EnumSuggestionKinds
import com.teldevik.data.domain.request.search.SearchSuggestionByQueryRequest
import com.teldevik.modules.srp.search.SearchInputPresenter

class SearchLocationPresenter: SearchInputPresenter(), SearchLocationContract.Presenter {

    var request: SearchSuggestionByQueryRequest? = null

    override fun bindView(view: SearchLocationContract.View) {
        this.view = (view)
    }

    override fun getSearchSuggestionRequest(
        query: String,
        subChannel: EnumSubChannel
    ): SearchSuggestionByQueryRequest {

        // Only LOCATION is requested, so a query such as "abc" with ALL still returns location
        // suggestions only.
        return SearchSuggestionByQueryRequest(
            query,
            subChannel,
            suggestionKinds = arrayListOf(
                EnumSuggestionKinds.LOCATION,

            )
        )
    }
}
