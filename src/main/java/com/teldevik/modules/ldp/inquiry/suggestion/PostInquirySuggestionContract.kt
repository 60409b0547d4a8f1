/*
 * Splits the post-inquiry suggestion screen into a presenter and a view: the presenter receives
 * its view through bindView and, on bulkEnquire, drives it with loading, listing, error and
 * response callbacks, while the view supplies the source property and tracker parameters through
 * its getters.
 */
package com.teldevik.modules.ldp.inquiry.suggestion

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.response.inquiry.BulkEnquireResponse
import com.teldevik.data.tracker.SegmentTrackerParam

interface PostInquirySuggestionContract {
    interface Presenter {
        fun bulkEnquire()
        fun bindView(view: View)

    }

    interface View {
        fun showLoading(isShow: Boolean)
        fun showSubmitLoading(isShow: Boolean)
        fun showMortgageEnquiryCheck(isShow: Boolean)
        fun showRecommendationListing(data: List<Properties>?)
        fun showErrorMessage(text: String)
        fun getProperty(): Properties?
        fun handleBulkEnquireResponse(response: BulkEnquireResponse?)
        fun handleSucceedMortgageEnquire(isSuccess: Boolean)
        fun getTrackerParam(): SegmentTrackerParam?
    }
}
