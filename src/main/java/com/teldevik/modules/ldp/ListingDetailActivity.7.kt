package com.teldevik.modules.ldp

import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import com.google.android.gms.maps.OnMapReadyCallback
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.tracker.Tracking
import javax.inject.Inject

/**
 * Listing detail screen with two modes. The presenter calls either initViewListingPrimaryData or
 * initViewListingSubUnit, and each turns on its own set of sections.
 */
class ListingDetailActivity : BaseInquiryActivity(), ListingDetailContract.View,
    OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener,
    ListingGalleryActivity.OnFavoriteClickListener {

    @Inject
    lateinit var presenter: ListingDetailPresenter

    lateinit var binding: ActivityListingDetailBinding

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag?, position: Int)
    }

    /**
     * Only turns sections on, apart from hiding similar listings. A section shown earlier by the
     * sub-unit path is never hidden here.
     */
    private fun initViewListingPrimaryVisibility() {
        binding.layoutSimilarListing.root.setVisible(false, true)

        binding.layoutOverviewPrimary.root.setVisible(true, true)

        with(binding.layoutExploreFeatures) {
            root.setVisible(true, true)}

        with(binding.layoutExploreSitePlan) {
            root.setVisible(true, true)}

        with(binding.layoutSubUnits) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsPoi) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsOffers) {
            root.setVisible(true, true)}

        with(binding.layoutDownloadBrochures) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsInquiry) {
            root.setVisible(true, true)}
    }

    /**
     * Mirror of the primary-project visibility, and it hides nothing. The sub-unit path still
     * writes the developer name into layoutOverviewPrimary.
     */
    private fun initViewListingSubUnitVisibility() {
        with(binding.layoutSimilarListing) {
            root.setVisible(true, true)}

        with(binding.layoutOverviewIndependent) {
            root.setVisible(true, true)}

        with(binding.layoutInstallments) {
            root.setVisible(true, true)}

        with(binding.layoutMaps) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsPoi) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsInquiry) {
            root.setVisible(true, true)}

        with(binding.layoutListingDetailsFacilities) {
            root.setVisible(true, true)}

        with(binding.layoutProjectInformation) {
            root.setVisible(true, true)}
    }

    override fun showErrorMessage(msg: String) {
        showToastMessage(msg)
    }

    private fun initPropertyOverview(data: Properties) {
        // The flag is filled in even for primary projects and sub-units, where the block below
        // then hides it.
        PropertiesHelper.initFlag(
            flag = binding.layoutOverviewPrimary.flag,
            specialFlag = data.specialFlag,
            userLevelTier = data.subscriptionTierId
        )

        with(binding.layoutOverviewPrimary) {
            // Primary projects and sub-units show the new-launch image in place of the special
            // flag.
            if (data.isPrimaryProject || data.isSubUnit) {
                imgNewLaunch.visible()
                flag.gone()
            } else {
                imgNewLaunch.gone()
                flag.visible()
            }
        }

        PropertiesHelper.initPrice(
            priceRange = binding.layoutOverviewPrimary.listingTitle,
            data = data
        )

        PropertiesHelper.initPropertyType(
            propertyType = binding.layoutOverviewPrimary.propertyType,
            data = data
        )

        PropertiesHelper.initLocation(
            address = binding.layoutOverviewPrimary.location,
            data = data
        )

        PropertiesHelper.initTitle(
            title = binding.layoutOverviewPrimary.projectName,
            data = data
        )
    }

    /**
     * Holds a strong reference to the activity until run() executes on the UI thread.
     */
    private class InitViewListingPrimaryData(
        private val listingDetailActivity: ListingDetailActivity,
        private val data: Properties
    ) : Runnable {

        override fun run() {
            listingDetailActivity.configureRecommendationAdapter()
            listingDetailActivity.initViewListingPrimaryVisibility()
            listingDetailActivity.initPropertyOverview(data)
            listingDetailActivity.initFacilities(data.attributes?.facilities?.formattedValue)
            AgentHelper.initDeveloperName(
                developerName = listingDetailActivity.binding.layoutOverviewPrimary.developerName,
                agent = data.agent
            )
            listingDetailActivity.initPropertyAttributesUDP(data)
            listingDetailActivity.initInquiryPrimaryProject(data)
            listingDetailActivity.initMapInfo(data)
            listingDetailActivity.initPointsOfInterest(data.primaryProject?.pointsOfInterest)
            listingDetailActivity.initProjectInformation(data)
            listingDetailActivity.init(project = data.primaryProject)
            listingDetailActivity.binding.layoutButtons.apply {
                whatsapp.text = listingDetailActivity.getString(R.string.ask_project)
                // subUnitsCount is compared as text. When primaryProject is null the else branch
                // runs, so the count falls back to "0".
                if (data.primaryProject?.subUnitsCount == "0") {
                    // A project with no sub-units shows its own photo count, otherwise the unit
                    // photo count.
                    galleryImageCount.text =
                        data.primaryProject?.photosCount?.toStringOrNull() ?: "0"
                } else {
                    galleryImageCount.text = data.primaryProject?.unitsPhotos?.toString() ?: "0"
                }
            }

            listingDetailActivity.initSiteLocationAndFeatures()
            listingDetailActivity.initPropertyTypeList()
            listingDetailActivity.initProjectUnitsByAttributeAdapter()
            listingDetailActivity.initProjectUnitInstallment(
                priceFields = data.primaryProject?.priceFields
            )

            listingDetailActivity.getBrochure(
                listingUUID = data.primaryProject?.uuid,
                coBroke = data.primaryProject?.coBroke
            )
        }
    }

    /**
     * runOnUiThread runs the work at once when already on the main thread, otherwise it posts it.
     * This lets the presenter call from any thread.
     */
    override fun initViewListingPrimaryData(data: Properties) {
        this.runOnUiThread(InitViewListingPrimaryData(this, data))
    }

    override fun initViewListingSubUnit(data: Properties) {
        runOnUiThread {
            configureRecommendationAdapter()
            initViewListingSubUnitVisibility()
            initPropertyAttributesUDP(data = data)
            initFacilities(data.attributes?.facilities?.formattedValue)
            AgentHelper.initDeveloperName(
                developerName = binding.layoutOverviewPrimary.developerName,
                agent = data.agent
            )

            initInquiryPrimaryProject(data = data)
            initMapInfo(data)
            // Project information and similar units come from the parent, while points of interest
            // come from data.primaryProject.
            initProjectInformation(data.parent)
            presenter.getSimilarUnitUDP(data.parent?.uuid)
            binding.layoutButtons.whatsapp.text = getString(R.string.ask_unit)
            initPointsOfInterest(data.primaryProject?.pointsOfInterest)
            // Fires only after the sub-unit views are set up, on the UI thread.
            Tracking.trackViewScreen(
                type = "UDP",
                eventLabel = "UDP",
                data = data
            )
        }
    }

}
