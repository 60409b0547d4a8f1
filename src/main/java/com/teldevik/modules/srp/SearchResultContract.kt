/*
 * Contract for the search result screen, in three parts: a Router for navigation, a Presenter for
 * searching, saving searches, enquiries, OTP requests and tracking, and a View that draws results
 * and messages. The Presenter gets its View only through bindView. Several calls come in pairs
 * across the parts, such as updatePropertyTypeFilter with updateFilterListAdapter, and requestOtp
 * with handleSuccessRequestOtp.
 */
package com.teldevik.modules.srp

import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.PropertyType
import com.teldevik.data.domain.models.SuggestionResult
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.search.FindPropertiesByFilterResponse
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.tracker.SegmentTrackerParam
import java.util.ArrayList

interface SearchResultContract {

    interface Router {

        fun openFilter()

        @JvmSuppressWildcards
        fun openFilterSelected(searchSRPRequest: FindPropertiesByFiltersRequest)

        /**
         * segmentSearchQuery is the Segment analytics Properties type, written out in full so it
         * is not confused with the listing model of the same name; both tracking arguments may be
         * null.
         */
        fun navigateToPropertyDetail(
            item: Properties,
            position: Int,
            segmentSearchTrackerParam: SegmentTrackerParam?,
            segmentSearchQuery: com.segment.analytics.Properties?
        )

        fun navigateToSearchInput()
    }

    interface Presenter {

        /**
         * This is the only member that hands the Presenter a View, so results cannot be drawn
         * until it has been called.
         */
        fun bindView(view: View)

        fun deleteSavedSearch()

        fun eventSegmentListingClick(item: Properties, position: Int)

        fun eventTrackOpenFilter()

        fun navigateToSearchInput()

        fun navigateToPropertyDetail(item: Properties, position: Int)

        fun onFilterClicked()

        /**
         * Takes the request, the chosen suggestion and the sub-channel as arguments, while
         * findPropertiesByFilters takes nothing and works from the request the presenter already
         * holds.
         */
        fun submitFindProperties(
            filtersRequest: FindPropertiesByFiltersRequest,
            searchResult: SuggestionResult?,
            subChannel: EnumSubChannel
        )

        /**
         * The filter click listeners change the presenter's filtersRequest first and then call
         * this, so it must read that request at call time.
         */
        fun findPropertiesByFilters()

        /**
         * Takes the same three values as View.updateFavoriteItem; isEmptyListings may be null.
         */
        fun onFavoritePropertyClick(item: Properties, position: Int, isEmptyListings: Boolean?)

        @JvmSuppressWildcards
        fun updatePropertyTypeFilter(item: PropertyType, position: Int)

        fun updatePropertySearchSort(item: PropertySearchSort)

        /**
         * localSaveSearch and remoteSaveSearch take the same SearchRequest type.
         */
        fun localSaveSearch(filtersRequest: SearchRequest)

        fun onWhatsappClicked(
            data: Properties,
            position: Int,
            currentPageId: Int,
            enquireDescription: String
        )

        fun enquire(enquireReq: EnquireReq, data: Properties, position: Int)

        fun addUnverifiedEnquiryTracker(action: Int, item: Properties, position: Int)

        fun onPhoneClicked(data: Properties, position: Int, currentPageId: Int)

        fun getSearchSuggestionFromRemote()

        fun eventTrackSelectSortOption(item: PropertySearchSort)

        fun remoteSaveSearch(searchRequest: SearchRequest)

        fun addSegmentImpressionTracker(item: Properties, position: Int)

        fun eventTrackListingClick(item: Properties, position: Int)

        /**
         * Takes the request built by generateRequestOtpReq; a success is handed to
         * View.handleSuccessRequestOtp.
         */
        fun requestOtp(generateRequestOtpReq: RequestOtpReq)

        /**
         * requestOtpId may be null, while the country code and phone are required.
         */
        fun generateRequestOtpReq(
            countryCode: String,
            phone: String,
            requestOtpId: String?
        ): RequestOtpReq
        fun addUnfinishedEnquiryTracker(
            action: Int,
            data: Properties,
            position: Int
        )

        /**
         * Here enquireDescription is required, though getDefaultSegmentTracker and
         * getSRPSegmentTrackerParam accept null for it.
         */
        fun addSegmentWhatsappEventTracker(
            data: Properties,
            buttonPosition: Int,
            currentPageId: Int,
            medium: EnumInquiryButtonSource,
            enquireDescription: String
        )

        /**
         * Has the same argument shape as getSRPSegmentTrackerParam, and both return a
         * SegmentTrackerParam.
         */
        fun getDefaultSegmentTracker(
            buttonPosition: Int,
            currentPageId: Int,
            medium: EnumInquiryButtonSource,
            enquireDescription: String?
        ): SegmentTrackerParam

        fun getSRPSegmentTrackerParam(
            listingPosition: Int,
            currentPage: Int,
            sourceDescription: EnumInquiryButtonSource,
            enquireDesc: String?
        ): SegmentTrackerParam

        fun addWhatsappFacebookTracker(property: Properties)

        fun addPhoneFacebookTracker(property: Properties)

        fun addSegmentPhoneEventTracker(
            data: Properties,
            buttonPosition: Int,
            currentPageId: Int,
            medium: EnumInquiryButtonSource
        )
    }

    interface View {

        /**
         * May be null, so callers must handle having no selected types.
         */
        val selectedPropertyType: ArrayList<PropertyType>?

        val summarySearch: String

        fun handleSuccessRequestOtp(data: RequestOtpResponse.RequestOtp)

        fun showLoading(isLoading: Boolean)
        fun showLoadingRecommendation(isLoading: Boolean)

        /**
         * isClearData selects whether the list is replaced or the new page is added to it.
         */
        fun initProperties(properties: List<Properties>, isClearData: Boolean)

        fun showRecommendationListing(properties: List<Properties>)


        /**
         * position identifies the listing whose favourite state changed; isEmptyListings may be
         * null.
         */
        fun updateFavoriteItem(isFavorite: Boolean, position: Int, isEmptyListings: Boolean?)

        fun showErrorMessage(msg: String)

        fun showSnackBarSaveShortlistSucceed()

        fun showSnackBarDeleteShortlistSucceed()

        fun initSearchSummary(data: FindPropertiesByFilterResponse.PaginationResponse)

        fun showEmptySearch()

        /**
         * The suggestion list may be null.
         */
        fun initLocationSuggestion(predictionModels: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?)

        fun showShimmerLoading(isLoading: Boolean)

        fun showBottomLoading(isShow: Boolean)

        fun showSnackBarDeleteSavedSearch(msg: String?)

        /**
         * enable sets the starting state of the save-search button.
         */
        fun initDefaultFabSaveSearch(enable: Boolean)

        fun showSucceedSaveSearch()

        @JvmSuppressWildcards
        fun setFilterRequest(filtersRequest: FindPropertiesByFiltersRequest)

        /**
         * Called with the type and position that were passed to
         * Presenter.updatePropertyTypeFilter.
         */
        fun updateFilterListAdapter(propertyType: PropertyType, position: Int)

        @JvmSuppressWildcards
        fun showPhoneDialog(
            data: Properties,
            contacts: List<Contact>?,
            currentPageID: Int,
            buttonPosition: Int
        )

        fun openWhatsappInquiry(item: Properties, position: Int)

        fun showSomethingErrorWrong()
    }
}
