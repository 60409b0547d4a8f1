package com.teldevik.modules.home

import androidx.recyclerview.widget.GridLayoutManager

import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.modules.home.popularlocations.PopularLocationAdapter

/**
 * Called on screen rolled
 * Count visible view and track
 */
internal class TrackPopularLocationImpressions(
    private val fragment: HomeFragment,
    private val layoutManager: GridLayoutManager,
    private val adapter: PopularLocationAdapter
) : () -> Unit {
    /**
     * Lets this instance be called as a plain function, which is how the scroll listener triggers
     * it.
     */
    override fun invoke() {
        trackVisibleItems()
    }

    /**
     * Track only new visible view which didn't count
     */
    fun trackVisibleItems() {
        for (i in layoutManager.findFirstVisibleItemPosition()
            ..layoutManager.findLastVisibleItemPosition()) {

            when {
                // RecyclerView reports NO_POSITION (-1) when nothing is laid out, and the range is
                // then just -1..-1.
                i == -1 -> continue
                // Not any list tracked index
                !fragment.trackedPopularLocationIndex.contains(i) -> {
                    adapter.items?.get(i)?.let { fragment.presenter.eventTrackPopularLocationImpression(it)}
                    // Remember the index so it is tracked only once
                    fragment.trackedPopularLocationIndex.add(i)
                }
            }
        }
    }
}
