/*
 * Extends the enquiry contract with save-search and favorite-listing events, forming the full
 * tracking interface.
 */
package com.teldevik.tracker.proxy

import com.teldevik.data.tracker.FavoriteListingTrackerParam
import com.teldevik.data.tracker.ViewSRPTrackerParam

interface Tracker : EnquiryTracker {
    fun trackSaveSearch(param: ViewSRPTrackerParam)
    fun trackFavoriteListing(param: FavoriteListingTrackerParam)
}
