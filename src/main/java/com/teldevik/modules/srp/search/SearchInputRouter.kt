/*
 * Carries out the contract's navigation by forwarding to the fragment it was built with: property
 * detail opens ListingDetailActivity, and search results go back through the fragment on the UI
 * thread.
 */
package com.teldevik.modules.srp.search

import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.modules.ldp.ListingDetailActivity

class SearchInputRouter(private val fragment: SearchInputFragment) : SearchInputContract.Router {

    override fun navigateToPropertyDetail(propertyUuid: String) {
        ListingDetailActivity.start(fragment.context, propertyUuid)
    }

    override fun navigateToSearchResult(suggestionResult: SuggestionResult, subChannel: EnumSubChannel) {
        // A fragment without an activity drops the call; runOnUiThread lets presenters call this
        // from background coroutines.
        fragment.activity?.runOnUiThread {
            fragment.navigateToSearchResult(suggestionResult)
        }
    }
}
