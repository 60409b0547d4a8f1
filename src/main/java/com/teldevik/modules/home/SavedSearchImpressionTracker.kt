/*
 * Implements the saved-search adapter's OnSendTrackerListener with an empty body, so each reported
 * item, null or not, causes no action.
 */
package com.teldevik.modules.home

import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.modules.home.savedsearch.SavedSearchAdapter

/**
 * {@link SavedSearchAdapter}
 */
class SavedSearchImpressionTracker : SavedSearchAdapter.OnSendTrackerListener {
    override fun trackOnImpressionItem(item: SearchRequest?) {

    }
}
