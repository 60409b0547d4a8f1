/*
 * Connects a RecyclerView's scroll events to impression tracking: every onScrolled callback,
 * whatever its dx and dy, invokes the supplied TrackPopularLocationImpressions once.
 */
package com.teldevik.modules.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teldevik.modules.home.popularlocations.PopularLocationAdapter

/**
 * Called when user scroll the item in the popular location
 */
internal class PopularLocationScrollListener(
    private val adapter: PopularLocationAdapter,
    private val layoutManager: GridLayoutManager,
    private val track: TrackPopularLocationImpressions
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // track is a function object, so this call runs its invoke(). It also fires for
        // zero-distance callbacks, and the tracker skips positions already recorded in
        // trackedPopularLocationIndex.
        track()
    }
}
