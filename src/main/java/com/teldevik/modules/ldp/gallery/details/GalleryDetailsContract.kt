/*
 * Defines the model-view-presenter contract for the gallery details screen of a listing. The
 * Presenter takes user actions on a Properties item, such as favoriting, sharing, enquiring, phone
 * or WhatsApp contact, and analytics tracking. The View receives the outcomes as error messages,
 * loading state, snackbars, favorite state, counters, enquiry results and the phone dialog. The
 * Presenter gets its View through bindView, so that call comes before any action that reports
 * back.
 */
package com.teldevik.modules.ldp.gallery.details

import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.response.inquiry.EnquireResponse

interface GalleryDetailsContract {
    interface View {
        fun showErrorMessage(msg: String)
        fun showLoadingDialog(isShow: Boolean)
        fun showSnackBarSaveShortlistSucceed()
        fun showSnackBarDeleteShortlistSucceed()

        fun updateFavoriteView(specialFlag: SpecialFlag?)
        fun updateCounter(counter: String)
        fun showSomethingErrorWrong()

        /**
         * Two overloads: this one takes the whole, possibly null response along with the button
         * that started the enquiry, while the next takes only the inner Enquire data.
         */
        fun handleEnquireResponse(enquireResponse: EnquireResponse?, buttonLabel: EnumInquiryButtonSource?)
        fun handleEnquireResponse(data: EnquireResponse.Enquire)
        fun openWhatsappInquiry(property: Properties)

        fun showPhoneDialog(contacts: List<Contact>?, type: Int)
    }

    interface Presenter {
        fun bindView(view: GalleryDetailsContract.View)
        fun onFavoriteClick(property: Properties)
        fun onShareListing(property: Properties)
        fun enquire(enquireReq: EnquireReq, )

        fun onPhoneClicked(property: Properties)
        fun addPhoneSegmentTracker(
            property: Properties,
            placementName: EnumPlacementName,
            enquiryDescription: String
        )

        fun onWhatsappClicked(property: Properties)
        fun addWhatsAppSegmentTracker(
            property: Properties,
            placementName: EnumPlacementName,
            enquiryDescription: String
        )

        fun addNetcoreEnquirySuccessTracker(
            buttonLabel: EnumInquiryButtonSource?,
            property: Properties
        )

        fun addWhatsAppInquiryEventTracker(properties: Properties?)
        fun addUnfinishedEnquiryTracker(action: Int, property: Properties)
        fun addUnverifiedEnquiryTracker(action: Int, property: Properties)
    }
}
