package com.teldevik.modules.ldp

import android.view.View
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.utils.DateUtil
import com.bumptech.glide.Glide
import com.google.android.gms.maps.OnMapReadyCallback
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Contact
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.enums.EnumInquiryButtonSource
import com.teldevik.data.domain.models.enums.EnumPlacementName
import com.teldevik.data.domain.response.inquiry.EnquireResponse
import com.teldevik.data.domain.response.verify.RequestOtpResponse
import com.teldevik.data.preference.AppPreference
import com.teldevik.data.tracker.SegmentTrackerParam
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.MediaHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.helpers.TimeHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.tracker.Tracking
import javax.inject.Inject

class ListingDetailActivity : BaseInquiryActivity(), ListingDetailContract.View, OnMapReadyCallback, NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {

    lateinit var binding: ActivityListingDetailBinding

    var onFavoriteRecommendationListener: OnFavoriteRecommendationListener? = null

    @Inject
    lateinit var presenter: ListingDetailPresenter

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int)
    }

    interface OnFavoriteRecommendationListener {
        fun onFavoriteClicked(isFavorite: Boolean, position: Int)
    }

    internal fun initInquiryPrimaryProject(data: Properties) {
        binding.layoutListingDetailsInquiry.call.setOnClickListener {
            showPhoneListDialog(data.agent?.contacts, 1)
        }

        // developer name
        AgentHelper.initDeveloperName(binding.layoutListingDetailsInquiry.developerNameInquiry, data.agent)

        val logo = MediaHelper.getLogoUrl(data.medias)

        // With no logo URL, imageDeveloper keeps whatever it already shows.
        if (logo != null) {
            Glide.with(this).load(logo).into(binding.imageDeveloper)
        }

        // `let` is inline, so each `return` below leaves initInquiryPrimaryProject entirely and
        // skips initCompanyLogo. A null media list instead passes null on to it.
        AgentHelper.initCompanyLogo(binding.layoutListingDetailsInquiry.imageDeveloperInquiry, data.agent?.organization?.medias?.let {
            if (it.isEmpty()) {
                binding.layoutListingDetailsInquiry.imageDeveloperInquiry.gone()
                return
            }
            // Only the first organization media and its first mediaInfo entry supply the logo URL.
            it[0].mediaInfo?.let { medias ->
                if (medias.isEmpty()) {
                    binding.layoutListingDetailsInquiry.imageDeveloperInquiry.gone()
                    return
                }
                medias[0].mediaUrl
            }
        })
    }

    override fun initViewListingSecondaryData(data: Properties) {

        // View updates belong on the main thread. runOnUiThread runs at once when already on it.
        runOnUiThread {
            initViewListingSecondaryVisibility()

            configureRecommendationAdapter()

            initPropertyAttributes(data)

            // The installment calculator is hidden for rent type 3
            if (data.rentType == 3) {
                binding.layoutInstallments.root.setVisible(false)
            }

            TimeHelper.initPostingDate(binding.layoutOverviewIndependent.postingDate, data.time)

            initMapInfo(data)

            initAgentInformation(data.agent)

            Tracking.trackViewScreen("Property", "PDP", data)
        }
    }

    private fun initPropertyAttributes(data: Properties) {
        PropertiesHelper.initFlag(binding.layoutOverviewIndependent.flagIndependent, data.specialFlag, data.subscriptionTierId)

        PropertiesHelper.initPrice(binding.layoutOverviewIndependent.priceIndependent, data)

        PropertiesHelper.initTitle(binding.layoutOverviewIndependent.listingTitleSecondary, data)

        PropertiesHelper.initLocation(binding.layoutOverviewIndependent.locationSecondary, data)

        PropertiesHelper.initPropertyType(binding.layoutOverviewIndependent.listingType, data)
    }

    /**
     * This variant sets no flag and hides the posting date, listing type and flag views.
     */
    private fun initPropertyAttributesUDP(data: Properties) {

        PropertiesHelper.initPrice(binding.layoutOverviewIndependent.priceIndependent, data)

        PropertiesHelper.initTitle(binding.layoutOverviewIndependent.listingTitleSecondary, data)

        PropertiesHelper.initLocation(binding.layoutOverviewIndependent.locationSecondary, data)

        binding.layoutOverviewIndependent.postingDate.visibility = View.GONE
        binding.layoutOverviewIndependent.listingType.visibility = View.GONE
        binding.layoutOverviewIndependent.flagIndependent.visibility = View.GONE
    }

    override fun initViewListingCommonData(data: Properties) {
        runOnUiThread(InitViewListingCommonDataRunnable(this, data))
    }

    private fun changeSliderPositionByType(type: MediaType) {
        // Clearing before selecting means that only the chosen type ends up highlighted.
        clearSelectedColorIndicator()
        changeSelectedTypeColor(type)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
        // This static field outlives the activity, so it is reset when the screen is destroyed.
        ListingGalleryActivity.favoriteListener = null
    }

    override fun showSomethingErrorWrong() {
        super.showErrorSomethingWrong()
    }

    override fun updateFavoriteView(specialFlag: SpecialFlag?) {
        runOnUiThread {
            PropertiesHelper.initFavorite(binding.menuFavorite, specialFlag)
            // Both listeners get the same position. The recommendation listener receives false
            // when specialFlag is null.
            favoriteListener?.onFavoriteClicked(specialFlag, position)
            onFavoriteRecommendationListener?.onFavoriteClicked(specialFlag?.isFavorite == true, position)
        }
    }

    override fun showLoadingDialog(isShow: Boolean) {
        if (isShow) showDialogLoading() else hideDialogLoading()
    }

    override fun openWhatsappInquiry(data: Properties) {
        openWhatsapp(data)
    }

    override fun showPhoneDialog(contacts: List<Contact>?, type: Int) {
        showPhoneListDialog(contacts, type)
    }

    override fun handleSuccessRequestOtp(requestOtp: RequestOtpResponse.RequestOtp) {
        AppPreference.getInstance(this).setRequestOtpId(requestOtp.requestId)
    }

    override fun handleEnquireResponse(data: EnquireResponse.Enquire) {
        if (data.isSucceeded == true) {
            presenter.addEnquirySuccessEventTracker()
        }
    }

    override fun handleEnquireResponse(response: EnquireResponse?, buttonLabel: EnumInquiryButtonSource?) {
        // A null response also takes the else branch, but no message is shown because none exists.
        if (response?.status == true) {
            // The single-argument overload fires its tracker only when isSucceeded is true.
            response?.data?.let { handleEnquireResponse(it) }
            presenter.addNetcoreEnquirySuccessTracker(buttonLabel)
            presenter.addFacebookEnquirySuccessTracker(buttonLabel)
        } else {
            response?.message?.let { showErrorMessage(it) }
        }

        // Phone inquiries end here. Every other source, failed ones included, goes on to the
        // suggestion dialog.
        if (buttonLabel == EnumInquiryButtonSource.PHONE) {
            return
        }

        runOnUiThread {
            showRecommendationListingDialog(buttonLabel)
        }
    }

    // The first time the suggestions are shown with tracking params; afterwards at most once a day
    private fun showRecommendationListingDialog(source: EnumInquiryButtonSource?) {
        // With no stored date, the dialog gets tracking params. Afterwards it shows only when at
        // least one day has passed since the stored date. For example, a stored date of yesterday
        // gives 1 day, so it shows.
        if (AppPreference.getInstance(this).showRecommendationDate == null) {
            showPostInquirySuggestions(source, presenter.getProperty(), SegmentTrackerParam(
                ldpType = EnumPlacementName.LDP,
                property = presenter.getProperty(),
                source = if (source?.name == EnumInquiryButtonSource.WHATSAPP.rawValue()) EnumInquiryButtonSource.WHATSAPP else EnumInquiryButtonSource.PHONE
            ))
        } else if (DateUtil.getDaysBetween(AppPreference.getInstance(this).showRecommendationDate.toString(), DateUtil.currentDate()) >= 1) {
            showPostInquirySuggestions(source, presenter.getProperty())
        }
    }

    override fun showSimilarUnitsLoading(isShow: Boolean) {
        runOnUiThread {
            binding.layoutSimilarListing.loadingSimiliarUnit.root.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun showInquiryButtons(isShow: Boolean) {
        binding.layoutButtons.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * This is shared by every instance of this activity. updateFavoriteView notifies it with
         * the current position.
         */
        var favoriteListener: OnFavoriteClickListener? = null
    }
}
