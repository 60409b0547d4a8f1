/*
 * MVP contract for the saved-properties screen. The view forwards list loads, favorite toggles,
 * clicks and tracking calls to Presenter. Presenter answers through View callbacks such as
 * showData, showLoading or updateFavoriteItem, and hands screen changes to Router.
 */
package com.teldevik.modules.propertiessaved

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumSearchSortSeenType
import com.teldevik.data.domain.models.enums.EnumSortShortlist
import com.teldevik.data.domain.request.inquiry.EnquireReq

import java.util.ArrayList

interface PropertiesSavedContract {

    interface View {
        fun showErrorMessage(errorMessage: String)
        fun showEmptyState()
        fun showSnackBarSaveShortlistSucceed()
        fun showSnackBarDeleteShortlistSucceed()
        fun showMessage(message: String)
        fun showErrorSomethingWrong()
        fun showLoading(isVisible:Boolean)
        fun showData(data: ArrayList<Properties>)
        /**
         * The position lets the view refresh one row's favorite state without reloading the list.
         */
        fun updateFavoriteItem(favorite: Boolean, position: Int)
        /**
         * An integer type the view reports. FavoriteActivity creates its fragment with
         * ActivityFragment.ACTIVITY_SAVED.
         */
        fun getActivityType(): Int
    }

    interface Presenter {
        fun bindView(view: View)
        /**
         * The sort and filter enums are nullable, so callers may load without choosing an order.
         */
        fun getShortlists(sortShortlist: EnumSortShortlist?)
        fun getSeenListings(enumSearchSortSeenType: EnumSearchSortSeenType?)
        fun getAllFavorites(accessToken: String?)
        /**
         * Both item and position are taken, so the view can be updated at that position after the
         * change.
         */
        fun onFavoriteProperty(item: Properties?, position: Int)
        fun navigateToPropertyDetail(item: Properties, position: Int)
        fun goToLoginScreen()
        fun onFavoritePropertyClick(item: Properties, position: Int)
        fun eventTrackUnfavorite(property: Properties)
        fun eventTrackItemClick(property: Properties)
        fun enquire(enquireReq: EnquireReq, property: Properties)
        fun eventSegmentListingClick(item: Properties, index: Int, position:Int)
        fun addSegmentImpressionTracker(data: Properties, index: Int, position:Int)
    }

    interface Router {
        fun navigateToPropertyDetail(item: Properties, position: Int)
        fun goToLoginScreen()
    }
}
