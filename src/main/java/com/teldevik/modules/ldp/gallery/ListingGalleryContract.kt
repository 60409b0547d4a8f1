/*
 * Contract that pairs the gallery screen's view with its presenter. The presenter receives the
 * view through bindView and then calls back into it to refresh the favourite state, show
 * snackbars, errors and the loading dialog, and deliver enquiry results. The view calls the
 * presenter on favourite clicks and enquiries, and to record analytics trackers.
 */
package com.teldevik.modules.ldp.gallery

import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.response.inquiry.EnquireResponse

interface ListingGalleryContract {

    interface View {

        fun updateFavoriteView(specialFlag: SpecialFlag?)

        fun showSnackBarSaveShortlistSucceed()

        fun showSnackBarDeleteShortlistSucceed()

        fun showErrorMessage(msg: String)

        fun showLoadingDialog(isShow: Boolean)

        fun showSomethingErrorWrong()

        fun handleEnquireResponse(data: EnquireResponse.Enquire)

        /**
         * Overload of the above that takes the whole response, plus the button source the enquiry
         * came from.
         */
        fun handleEnquireResponse(
            response: EnquireResponse?,
            buttonLabel: EnumInquiryButtonSource?
        )
    }

    interface Presenter {

        fun bindView(view: View)

        fun addUnfinishedEnquiryTracker(action: Int)
        fun addUnverifiedEnquiryTracker(action: Int)
        fun addPhoneInquirySegmentTracker(placementName: EnumPlacementName, enquiryDescription: String)
        fun addWhatsAppInquirySegmentTracker(
            placementName: EnumPlacementName,
            enquiryDescription: String
        )

        fun onFavoritePropertyClick()

        fun enquire(enquireReq: EnquireReq)

        fun addEnquirySuccessEventTracker(property: Properties)

    }
}
