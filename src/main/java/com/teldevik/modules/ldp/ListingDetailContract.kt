/*
 * Declares the contract for a listing detail screen as three nested interfaces: a View that
 * renders property data, loading states, recommendations and enquiry results; a Router for
 * navigation, sharing and downloads; and a Presenter that the screen calls to load listings, react
 * to clicks, send enquiries and OTP requests, and record tracking events. The Presenter gets its
 * View through bindView. Several Presenter methods share names and parameters with Router methods.
 * The only methods here that return values are the Presenter's two sub-unit list builders and its
 * OTP request builder; the View declares callbacks such as handleEnquireResponse and
 * handleSuccessRequestOtp for other outcomes.
 */
package com.teldevik.modules.ldp

import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.data.domain.models.Media
import com.teldevik.data.domain.models.MediaInfo
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.SubUnit
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.models.enums.EnumSourceSeenType
import com.teldevik.data.domain.request.RequestOtpReq
import com.teldevik.data.domain.request.inquiry.EnquireReq
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.modules.ldp.subunits.SubUnitsFragment
import java.util.ArrayList

interface ListingDetailContract {
    interface View {
        fun showErrorMessage(msg: String)
        fun showSomethingErrorWrong()
        fun showLoadingDialog(isShow: Boolean)
        fun showShimmerLoading(isShow: Boolean)
        fun showSimilarUnitsLoading(isShow: Boolean)

        fun initCoverMedia(coverImageUrl: String?)
        /**
         * Takes the cover URL separately from the media list, and both may be null, so an
         * implementation has to render with either or both missing.
         */
        fun initListingMedias(coverMediaUrl: String?, medias: List<Media>?)
        fun initViewListingPrimaryData(data: Properties)
        fun initViewListingSecondaryData(data: Properties)
        fun initViewListingCommonData(data: Properties)
        fun initViewListingSubUnit(data: Properties)

        fun hideVideoOption()

        fun showRecommendationListing(data: List<Properties>?)
        fun addMoreRecommendationListing(data: List<Properties>?)
        fun openWhatsappInquiry(data: Properties)
        /**
         * Contacts may be null; the meaning of type is not defined in this contract.
         */
        fun showPhoneDialog(
            contacts: List<Contact>?,
            type: Int
        )
        /**
         * Position is an index into the recommendation list already shown, and favorite is the new
         * state to show for that item.
         */
        fun updateRecommendationItem(position: Int, favorite: Boolean)

        // Shortlist
        fun showSnackBarSaveShortlistSucceed()
        fun showSnackBarDeleteShortlistSucceed()
        fun updateFavoriteView(specialFlag: SpecialFlag?)

        // Enquire
        fun handleEnquireResponse(data: EnquireResponse.Enquire)
        /**
         * This overload takes a nullable response plus the button source, while the one above
         * takes a non-null nested Enquire, so a null result can only go through this one.
         */
        fun handleEnquireResponse(data: EnquireResponse?, buttonLabel: EnumInquiryButtonSource?)
        fun handleSuccessRequestOtp(requestOtp: RequestOtpResponse.RequestOtp)
    }

    interface Router {
        fun goToWeb(url: String)
        fun navigateToMapDetail(locationPin: LocationPin, title: String)
        fun shareListing(listingUrl: String)
        fun navigateToInquiry(data: Properties)
        fun navigateToMortgage(data: Properties)
        fun onFinish()
        fun navigateToMoreDescription(title: String, desc: String, properties: Properties)
        fun goToFullScreenImageSlider(items: List<MediaInfo>?, position: Int, isPrimaryProject: Boolean)
        fun downloadBrochure(data: Properties)
    }

    interface Presenter {
        /**
         * The View is handed over here rather than in a constructor defined by this contract.
         */
        fun bindView(view: View)
        fun getProperty(listingId: String, segmentTrackerParam: SegmentTrackerParam?)
        /**
         * Unlike getProperty, this lookup also takes isSubUnit; both accept a null tracker param.
         */
        fun getPropertyByOriginID(listingId: String, isSubUnit: Boolean, segmentTrackerParam: SegmentTrackerParam?)
        fun getSimilarUnitUDP(uuid: String?)
        /**
         * The flag is the only input, so any paging state for similar listings must live in the
         * implementation; the View has both showRecommendationListing and
         * addMoreRecommendationListing to receive results.
         */
        fun getSimilarProperties(isShowMore: Boolean)
        /**
         * Takes the same sub-unit list as getSubUnitPageTitles; the list itself may be null.
         */
        fun getSubUnitFragmentList(subUnits: List<SubUnit>?): ArrayList<SubUnitsFragment>
        fun getSubUnitPageTitles(subUnits: List<SubUnit>?): ArrayList<String>
        /**
         * Takes no Properties here, while the Router version takes one.
         */
        fun navigateToMoreDescription(title: String, desc: String)
        fun navigateToMapDetail(locationPin: LocationPin, title: String)
        fun navigateToInquiry(data: Properties)
        fun navigateToMortgage(data: Properties)
        /**
         * Has no Router method of the same name; the Router's closest is goToWeb, which also takes
         * a URL string.
         */
        fun show360Tour(url360: String)
        fun shareListing(listingUrl: String)
        fun downloadBrochure(data: Properties)

        // Phone call and whatsapp click
        fun onPhoneClicked(data: Properties)
        fun onWhatsappClicked(data: Properties)
        fun addPhoneSegmentTracker(placementName: EnumPlacementName, enquiryDescription: String)
        fun addWhatsAppSegmentTracker(placementName: EnumPlacementName, enquiryDescription: String)
        fun addMessageEventTracker()
        fun addPhoneEventTracker()
        fun addWhatsAppEventTracker()
        fun addSendEnquiryEventTracker()
        /**
         * Same parameters as the Router's goToFullScreenImageSlider.
         */
        fun openFullScreenImageSlider(items: List<MediaInfo>?, position: Int, isPrimaryProject: Boolean)
        fun onFavoritePropertyClick()
        fun addSegmentSimilarPropertiesTracker(index: Int, property: Properties)
        fun addSeenListing(listingId: String, type: EnumSourceSeenType)

        // Tracker
        fun addUnfinishedEnquiryTracker(action: Int)
        fun addUnverifiedEnquiryTracker(action: Int)
        fun addEnquirySuccessEventTracker()
        fun addFacebookEnquirySuccessTracker(buttonLabel: EnumInquiryButtonSource?)
        fun addNetcoreEnquirySuccessTracker(buttonLabel: EnumInquiryButtonSource?)
        fun addDownloadPdfEventTracker()

        // Requests
        fun enquire(enquireReq: EnquireReq)
        /**
         * Builds the request that requestOtp sends; the request OTP id may be null.
         */
        fun generateRequestOtpReq(countryCode: String, phone: String, requestOtpId: String?): RequestOtpReq
        fun requestOtp(requestOtp: RequestOtpReq)
    }
}
