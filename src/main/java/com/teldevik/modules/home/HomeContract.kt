/*
 * Defines the home screen's view–presenter–router contract, with no behavior of its own. View is
 * the set of display commands for loading states, search suggestions, recommendations, short
 * videos, recent and saved searches, and profile and token results. Presenter is the set of user
 * actions, data loads and tracking events, and Router holds navigation. bindView is the contract's
 * only way to hand a Presenter its View, and nothing here fixes any other order of calls.
 */
package com.teldevik.modules.home

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.ShortVideos
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPriceType
import com.teldevik.data.domain.models.enums.EnumSubChannel
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.search.FilterRequest
import com.teldevik.data.domain.request.search.FindPropertiesByFiltersRequest
import com.teldevik.data.domain.request.search.SearchRequest
import com.teldevik.data.domain.response.auth.v2.LoginResponse
import com.teldevik.data.domain.response.profile.Data
import com.teldevik.data.domain.response.recommendation.FindRecommendation
import com.teldevik.data.domain.response.search.SearchSuggestionByNearestResponse
import com.teldevik.data.tracker.SegmentTrackerParam

interface HomeContract {
    interface View {
        fun showSearchSuggestionLoading(isVisible: Boolean)
        fun setPrimarySuggestionSearchFilter(filterEncoded: String?)
        /**
         * Rent and sell suggestions each have an add and a show entry point, and all four accept a
         * null list, so implementations must cope with null.
         */
        fun addRentSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?)
        fun addSellSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?)
        fun showRentSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?)
        fun showSellSearchSuggestion(data: ArrayList<SearchSuggestionByNearestResponse.SearchSuggestion>?)
        fun showEmptyRecommendation()
        fun showLoading(isVisible: Boolean)

        fun showErrorMessage(msg: String)

        fun showRecentSearch(recentSearch: List<SearchRequest>)

        fun showRecommendation(items: FindRecommendation)
        fun showRecommendationLoading(isLoading: Boolean)

        fun showMessage(message: String)

        fun shouldShowAllShortButton(isExpand: Boolean)

        fun shouldShowPrimarySuggestion(recentSearch: ArrayList<Properties>)

        fun shouldGetPrimarySuggestion()

        fun getSearchSuggestion()

        fun showShortVideos(items: ArrayList<ShortVideos>)

        fun shouldHidePrimarySuggestion()
        fun shouldHideSearchSuggestion()
        fun showPrimarySuggestionLoading(visible: Boolean)
        fun showRecentSearchLoading(visible: Boolean)

        fun showSavedSearchLayout(visible: Boolean)
        fun showSavedSearchLoading(visible: Boolean)

        /**
         * Both arguments are nullable, so the saved-search section can be initialised with no list
         * or with no user id.
         */
        fun initSavedSearches(savedSearches: ArrayList<SearchRequest>?, totalUserId: Int?)
        fun hideSavedSearchesSection()
        fun showSnackBarDeleteSavedSearch(messageResponse: String?)
        fun showDeleteLocalSucceedSnackBar()

        fun showErrorDeleteLocal()

        fun setNewestSearch(searchRequest:SearchRequest?)

        fun hideRecentSearchSection()
        fun openWhatsappInquiry(data: Properties, position: Int)

        fun showLoadingDialog(isShow: Boolean)
        /**
         * Despite the parameter name type, these three callbacks receive a full SearchRequest, not
         * a type value.
         */
        fun handleSucceedSaveSearch(type: SearchRequest)

        fun handleRemoteDeleteSearchSucceed(type: SearchRequest)

        fun handleLocalDeleteSearchSucceed(type: SearchRequest)

        fun handleProfileSucceed(data: Data?)

        fun handleErrorGetProfile()

        /**
         * The refresh-token outcome is split between this method, which takes no data, and
         * handleSuceesRefreshToken, which receives a non-null LoginResponse.
         */
        fun handleExpiredRefreshToken()

        fun showSomethingErrorWrong()

        fun handleSuceesRefreshToken(data: LoginResponse)
    }

    interface Presenter {

        /**
         * No other Presenter method takes a View parameter, so this is the only route by which a
         * Presenter receives its View.
         */
        fun bindView(view: View)

        fun onLoginSignUpClicked()
        fun getShortVideos(city: String)
        fun getPrimarySuggestion(recentSearch: List<SearchRequest>?)
        fun findRecommendation()
        /**
         * Search suggestions are requested through three entry points: this one with an initial
         * flag, getSearchSuggestion with an optional FilterRequest, and
         * getSearchSuggestionAfterDelete with only the price type.
         */
        fun loadSearchSuggestion(isInitial: Boolean, priceType: EnumPriceType)
        fun getPrimarySuggestionRequest(): String?
        fun eventTrackPrimarySuggestionTap(data: Properties)
        fun eventTrackSearch(priceType: EnumSubChannel)
        fun viewScreenTrackHome()
        fun getAllRecentSearch()
        fun getProfile()
        fun segmentOnLoadTracker()
        fun navigateToMortgage()
        fun refreshToken()

        fun remoteSaveSearch(request : SearchRequest)
        fun eventTrackTabSale()
        fun eventTrackTabRent()

        fun getSearchSuggestionAfterDelete(priceType: EnumPriceType)

        fun eventTrackRecentViewItemClicked(property: Properties)

        fun addPrimarySectionImpression(data: Properties?, position: Int)
        fun resetSearchSuggestion()
        fun addEventShortClickedTracker(data: Properties?)
        fun addUnfinishedEnquiryTracker(position: Int, data: Properties)
        fun navigateToListingDetail(listingId: String, isSubUnit: Boolean)
        fun addEventShowAllShortTracker()
        fun getSearchSuggestion(filterRequest: FilterRequest?, priceTypeSelected: EnumPriceType)

        /**
         * The parameter named id is a full SearchRequest, not an identifier;
         * localDeleteSavedSearch also takes a SearchRequest, plus an isSubUnit flag.
         */
        fun deleteSavedSearch(id: SearchRequest)
        fun getAllFeed(isClickExpandFeed: Boolean)

        fun getSavedSearches()

        fun enquire(enquireReq: EnquireReq, properties: Properties)

        /**
         * Takes both a position and a currentPage, while View.openWhatsappInquiry receives only
         * the Properties and the position.
         */
        fun onWhatsappClicked(data: Properties, position: Int, currentPage: Int, descriptionOfPrimary: String)

        fun eventTrackMoreRecentlyViewed()
        fun addEventShortImpressionTracker(data: Properties?)
        fun localDeleteSavedSearch(request : SearchRequest, isSubUnit: Boolean)
        /**
         * Nullable on both sides: a null suggestion may be passed in, and callers must handle a
         * null request coming back.
         */
        fun generateFilterRequest(item: SearchSuggestionByNearestResponse.SearchSuggestion?): FindPropertiesByFiltersRequest?
        fun addUnverifiedEnquiryTracker(position: Int, data: Properties)

        /**
         * Unlike the other tracking methods, which return nothing, this one returns a
         * SegmentTrackerParam to the caller.
         */
        fun getDefaultSegmentTracker(item: Int, indexImagePosition: Int, medium: EnumInquiryButtonSource, description: String ): SegmentTrackerParam
    }

    /**
     * Holds navigation targets only; navigateToMortgage and navigateToListingDetail match the
     * Presenter methods of the same name, parameter for parameter.
     */
    interface Router {
        fun navigateToLoginSignUp()
        fun navigateToMortgage()
        fun navigateToListingDetail(listingId: String, isSubUnit: Boolean)
    }
}
