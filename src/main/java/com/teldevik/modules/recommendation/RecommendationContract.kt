/*
 * Sets the contract between the recommendation screen and its presenter, with no state or logic of
 * its own. The presenter receives its view through bindView. Its calls start activity loading,
 * recommendation search, enquiries and tracking, and results return through the view's show and
 * handle callbacks.
 */
package com.teldevik.modules.recommendation

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.request.recommendation.FindRecommendationRequest
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.domain.response.recommendation.ActivityLocation
import com.teldevik.data.domain.response.recommendation.FindRecommendation

interface RecommendationContract {

    interface Presenter {
        fun bindView(view: View)
        fun getAllActivity(userId: String)
        fun findRecommendation(findRecommendationRequest: FindRecommendationRequest)
        /**
         * The item may be null, while the request object is required.
         */
        fun enquire(
            item: Properties?,
            generateEnquireReq: EnquireReq
        )
        fun addWhatsAppInquiryEventTracker(item: Properties)
        fun addWhatsAppSegmentTracker(
            item: Properties,
            enumPlacementName: EnumPlacementName,
            string: String
        )
        fun addPhoneSegmentTracker(
            item: Properties?,
            placementName: EnumPlacementName,
            enquiryDescription: String
        )
        fun addUnfinishedEnquiryTracker(actionCall: Int, item: Properties?)
        fun addUnverifiedEnquiryTracker(actionCall: Int, item: Properties?)
    }

    interface View {
        fun showLoadingDialog(isShow: Boolean)
        fun showEmptyRecommendation()
        fun showRecommendation(data: FindRecommendation)
        /**
         * Unlike showRecommendation, this accepts null data, so implementations must handle an
         * absent page.
         */
        fun showMoreRecommendation(data: FindRecommendation?)
        /**
         * The position identifies the list entry whose favorite state is redrawn.
         */
        fun updateRecommendationItem(position: Int, favorite: Boolean)
        fun showLoading(isShow: Boolean)
        fun showSnackBarSaveShortlistSucceed()
        fun showSnackBarDeleteShortlistSucceed()
        fun showErrorMessage(message: String?)
        /**
         * The list itself may be null, not just empty.
         */
        fun showAllActivityLocations(activityLocations: List<ActivityLocation>?)
        /**
         * The item, response and button source may each be null.
         */
        fun handleEnquireResponse(
            item: Properties?,
            response: EnquireResponse?,
            buttonLabel: EnumInquiryButtonSource?
        )
        fun showSomethingErrorWrong()
    }
}
