/*
 * Implements the recent-search adapter's OnSendTrackerListener with an empty body, so each
 * reported item, null or not, causes no action.
 */
package com.teldevik.modules.home

import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.modules.home.recentsearch.RecentSearchAdapterV2

/**
 * {@link RecentSearchAdapterV2}
 */
class RecentSearchImpressionTracker : RecentSearchAdapterV2.OnSendTrackerListener {
    override fun trackOnImpressionItem(item: SearchRequest?) {
    }
}
