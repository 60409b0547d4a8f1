/*
 * Forwards every tracking event to each registered tracker in turn, so callers report once and
 * every backend receives it.
 */
package com.teldevik.tracker.proxy

import com.teldevik.data.tracker.EnquiryTrackerParam
import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.ViewSRPTrackerParam
import com.teldevik.tracker.FacebookTracking
import com.teldevik.tracker.NetcoreTracking
import com.teldevik.tracker.SegmentTracking
import com.teldevik.tracker.Tracking

object TrackerProxy : Tracker {

    private val trackers = ArrayList<Tracker>()

    /**
     * Registration order here is the order in which the trackers receive each event.
     */
    init {
        trackers.apply {
            add(NetcoreTracking)
            add(Tracking)
            add(SegmentTracking)
            add(FacebookTracking)
        }
    }

    override fun trackSaveSearch(param: ViewSRPTrackerParam) {
        // Dispatch runs synchronously in list order, and an exception from one tracker stops
        // delivery to the trackers after it.
        trackers.forEach { it.trackSaveSearch(param) }
    }

    override fun trackFavoriteListing(param: FavoriteListingTrackerParam) {
        trackers.forEach { it.trackFavoriteListing(param) }
    }

    override fun trackEnquiry(param: EnquiryTrackerParam) {
        trackers.forEach { it.trackEnquiry(param) }
    }
}
