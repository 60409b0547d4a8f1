/*
 * Defines the location search screen's MVP pair: the View reuses SearchInputContract.View's
 * callbacks, and the Presenter binds a view, builds a query request from text and sub-channel, and
 * runs it as a suspend call.
 */
package com.teldevik.modules.onboarding.location.search

import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.search.SearchSuggestionByQueryRequest
import com.teldevik.modules.srp.search.SearchInputContract

interface SearchLocationContract {
    interface View : SearchInputContract.View

    interface Presenter {
        fun bindView(view: View)
        suspend fun getSearchSuggestionByQuery(request: SearchSuggestionByQueryRequest)
        fun getSearchSuggestionRequest(
            query: String,
            subChannel: EnumSubChannel,
        ): SearchSuggestionByQueryRequest
    }
}
