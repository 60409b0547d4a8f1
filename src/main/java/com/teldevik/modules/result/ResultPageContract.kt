/*
 * Declares the contract for a property search results screen, split into a View that the presenter
 * drives and a Presenter that the view calls. The View takes loading states (plain, shimmer,
 * bottom), property and seen-listing lists, a pagination summary, contact dialogs, favorite
 * updates and snackbars. The Presenter takes user actions (phone, WhatsApp, favorite, enquiry,
 * listing click) and filter searches, and builds segment tracker parameters. Presenter.bindView is
 * how the presenter gets the View it reports back to.
 */
package com.teldevik.modules.result

import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumSourceSeenType
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.tracker.SegmentTrackerParam

interface ResultPageContract {
    /**
     * Screen-side callbacks; each position argument names the list item the update or dialog
     * belongs to.
     */
    interface View {
        fun showLoading(isShow: Boolean)
        fun showErrorMessage(message: String)
        fun showPhoneDialog(data: Properties, contacts: List<Contact>?, type: Int, position: Int)
        fun openWhatsappInquiry(data: Properties, position: Int)
        fun updateFavoriteRecentItem(favorite: Boolean, position: Int)
        fun showShimmerLoading(isShown: Boolean)
        fun showBottomLoading(shown: Boolean)
        fun showSnackBarSaveShortlistSucceed()
        fun showSnackBarDeleteShortlistSucceed()
        fun initProperties(properties: List<Properties>, isClear: Boolean)
        fun initSearchSummary(paginationResponse: FindPropertiesByFilterResponse.PaginationResponse)
        fun initSeenListings(listings: List<Properties>, isClear: Boolean)
        fun showSomethingErrorWrong()
    }

    /**
     * User actions and data requests coming from the screen, plus tracker helpers.
     */
    interface Presenter {
        fun bindView(view: View)
        fun onPhoneClicked(item: Properties, position: Int)
        fun onWhatsappClicked(item: Properties, position: Int)
        fun initFilterRequest(searchRequest: SearchRequest)
        fun eventSegmentListingClick(property: Properties, position: Int)
        /**
         * Phone tracking takes no source string, while the WhatsApp variant below requires a
         * non-null one.
         */
        fun addSegmentPhoneEventTracker(item: Properties, position: Int, type: Int, buttonSource: EnumInquiryButtonSource)
        fun addSegmentWhatsappEventTracker(
            property: Properties,
            position: Int,
            type: Int,
            buttonSource: EnumInquiryButtonSource,
            source: String
        )

        fun findPropertiesByFilter()
        fun onFavoritePropertyClick(property: Properties, adapterPosition: Int)
        fun addUnfinishedEnquiryTracker(type: Int, property: Properties)
        fun addUnverifiedEnquiryTracker(type: Int, property: Properties)
        fun enquire(enquireReq: EnquireReq, property: Properties)
        fun addSegmentImpressionTracker(property: Properties, positionInGrid: Int)
        fun getSeenListings()
        fun addSeenListing(localId: String, sourceType: EnumSourceSeenType, searchId: String)
        /**
         * Both builders below take the same four arguments and return a SegmentTrackerParam, and
         * both accept a null source.
         */
        fun getDefaultSegmentTracker(
            positionInGrid: Int,
            cardType: Int,
            buttonSource: EnumInquiryButtonSource,
            source: String?
        ): SegmentTrackerParam

        fun getSRPSegmentTrackerParam(
            position: Int,
            type: Int,
            buttonSource: EnumInquiryButtonSource,
            source: String?
        ): SegmentTrackerParam
    }
}
