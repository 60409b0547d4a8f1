/*
 * Opens the listing detail screen from the fragment's context. It passes the sub-unit flag only
 * when it is true, and otherwise uses the overload without it.
 */
package com.teldevik.modules.recent

import com.teldevik.modules.ldp.ListingDetailActivity

class RecentViewRouter(private val fragment: RecentViewFragment) : RecentViewContract.Router {
  override fun navigateToListingDetail(listingId: String, isSubUnit: Boolean) {
    if (isSubUnit) {
      ListingDetailActivity.start(fragment.context, listingId, isSubUnit)
    } else {
      ListingDetailActivity.start(fragment.context, listingId)
    }
  }
}
