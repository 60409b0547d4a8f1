/*
 * Defines the recently viewed screen's roles. The fragment-side View receives loaded properties,
 * favorite changes, messages and loading state. The Presenter handles loading, favoriting,
 * tracking and navigation. The Router opens listing details.
 */
package com.teldevik.modules.recent

import com.teldevik.data.domain.models.Properties

interface RecentViewContract {
  interface View {
    fun showViewedProperties(properties: List<Properties>?)
    fun showToastMessage(statusMessage: String?)
    fun showErrorSomethingWrong()
    /**
     * position is the adapter row whose favorite flag is replaced with the given value.
     */
    fun updateFavoriteRecentItem(favorite: Boolean, position: Int)
    fun showLoading(isShow: Boolean)
    fun showSnackBarSaveShortlistSucceed()
    fun showSnackBarDeleteShortlistSucceed()
  }

  interface Presenter {
    /**
     * The fragment calls this in onViewCreated, before onResume first calls getViewedProperties.
     */
    fun bindView(view: View)
    fun navigateToListingDetail(listingId: String, subUnit: Boolean)
    fun getViewedProperties()
    fun onFavoriteProperty(item: Properties?, position: Int)
    fun eventTrackRecentViewItemClicked(item: Properties)
  }

  interface Router {
    fun navigateToListingDetail(listingId: String, isSubUnit: Boolean)
  }
}
