/*
 * Turns the search-result screen's navigation calls into screen changes launched from the hosting
 * fragment. Filter screens start from the fragment, optionally with the current filter request.
 * Property details start ListingDetailActivity with the item's uuid, list position and tracking
 * data. Returning to search input reuses the host activity's back handling.
 */
package com.teldevik.modules.srp

import android.content.Context
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.modules.ldp.ListingDetailActivity
import com.teldevik.modules.main.MainActivity
import com.teldevik.modules.srp.filter.FilterActivity

class SearchResultRouter(private val fragment: SearchResultFragment) :
    SearchResultContract.Router {
    override fun openFilter() {
        FilterActivity.start(fragment)
    }

    override fun navigateToSearchInput() {
        // This is null when the fragment is detached, and then nothing happens; the cast expects
        // the host activity to be MainActivity.
        val activity = fragment.activity as MainActivity?
        activity?.onBackPressed()
    }

    override fun navigateToPropertyDetail(
        item: Properties,
        position: Int,
        segmentSearchTrackerParam: SegmentTrackerParam?,
        segmentSearchQuery: com.segment.analytics.Properties?
    ) {
        ListingDetailActivity.start(
            fragment.activity as Context?,
            item.uuid.toString(),
            position,
            segmentSearchTrackerParam,
            segmentSearchQuery
        )
    }

    override fun openFilterSelected(filtersRequest: FindPropertiesByFiltersRequest) {
        FilterActivity.start(fragment, filtersRequest)
    }
}
