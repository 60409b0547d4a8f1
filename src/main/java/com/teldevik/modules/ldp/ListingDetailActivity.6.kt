package com.teldevik.modules.ldp

import android.view.View
import android.view.ViewGroup
import co.telnebex.nicoandroid.ui.extensions.setVisible
import com.google.android.gms.maps.OnMapReadyCallback
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Agent
import com.teldevik.data.domain.models.Attributes
import com.teldevik.data.domain.models.LocationPin
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.data.domain.models.SubUnit
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.helpers.AgentHelper
import com.teldevik.helpers.AttributesHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.modules.ldp.subunits.SubUnitsPagerAdapter
import javax.inject.Inject

class ListingDetailActivity : BaseInquiryActivity(),
    ListingDetailContract.View,
    OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {

    lateinit var binding: ActivityListingDetailBinding
    @Inject
    lateinit var presenter: ListingDetailPresenter
    private var mapTitle: String? = null
    private var locationPin : LocationPin? = null

    private fun initSubUnitsData(subUnit: MutableList<SubUnit>?) {
        // Fragments and titles come from the same list, so page i and title i describe the same
        // sub unit.
        val fragmentList = presenter.getSubUnitFragmentList(subUnit)
        val pageTitles = presenter.getSubUnitPageTitles(subUnit)
        val subUnitsPagerAdapter = SubUnitsPagerAdapter(fragmentList, pageTitles, supportFragmentManager)
        with(binding.layoutSubUnits) {
            viewPagerSubUnit.adapter = subUnitsPagerAdapter
            // One page per sub unit is kept off screen, so swiping never rebuilds a sub unit; a
            // null list gives 0.
            viewPagerSubUnit.offscreenPageLimit = subUnit?.size ?: 0
            viewPagerSubUnit.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tabSubUnits.setViewPager(binding.layoutSubUnits.viewPagerSubUnit)
        }
    }

    private fun initMapInfo(data: Properties) {
        locationPin = data.locationPin
        mapTitle = data.title
        // The maps section is clickable only when the pin has both coordinates; otherwise it is
        // hidden.
        if (locationPin != null && locationPin?.latitude != null && locationPin?.longitude != null) {
            initMapsOnClick()
        } else {
            binding.layoutMaps.root.visibility = View.GONE
        }
    }

    private fun initMapsOnClick() {
        binding.layoutMaps.root.setOnClickListener {
            // Pin and title are read when tapped, and a null title makes the tap do nothing.
            getLocationPin()?.let { locationPin ->
                getMapTitle()?.let { mapTitle ->
                    presenter.navigateToMapDetail(locationPin, mapTitle)
                }
            }
        }
    }

    private fun initAgentInformation(agent: Agent?) {
        with(binding.layoutListingDetailsInquiryIndependent) {
            AgentHelper.initName(agentName, agent)
            AgentHelper.initMemberSince(memberSince, agent)
            AgentHelper.initAgentType(agentType, agent)
            // Only the first agent media and its first media info give the avatar; without them
            // the avatar is left as it is.
            val agentMedia = if (!agent?.medias.isNullOrEmpty()) agent?.medias?.get(0) else null
            if (!agentMedia?.mediaInfo.isNullOrEmpty()) {
                AgentHelper.initAvatar(
                    this.avatar,
                    agent?.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl
                )
            }
            // The logo follows the same rule, using the organization's first media.
            val orgMedia = if(!agent?.organization?.medias.isNullOrEmpty()) agent?.organization?.medias?.get(0) else null
            if (!orgMedia?.mediaInfo.isNullOrEmpty()) {
                AgentHelper.initAgentLogo(
                    this.logoAgent, agent?.organization?.medias?.get(0)?.mediaInfo?.get(0)?.mediaUrl
                )
            }

            message.setOnClickListener {
                showPhoneListDialog(agent?.contacts, 2)
                presenter.addMessageEventTracker()
            }
            phone.setOnClickListener { }
        }
    }

    /**
     * A null attributes value is passed through to every helper unchanged.
     */
    internal fun initAttributesListing(attributes: Attributes?) {
        AttributesHelper.initLandSize(binding.layoutOverviewIndependent.layoutContent.landsize, attributes)
        AttributesHelper.initBuildingSize(binding.layoutOverviewIndependent.layoutContent.buildingSize, attributes)
        AttributesHelper.initBedroom(binding.layoutOverviewIndependent.layoutContent.bedroom, attributes)
        AttributesHelper.initBathrooms(binding.layoutOverviewIndependent.layoutContent.bathroom, attributes)
        AttributesHelper.initGarage(binding.layoutOverviewIndependent.layoutContent.garage, attributes)
    }

    /**
     * This shows the maps section again, so whether it stays hidden for a pin without coordinates
     * depends on running initMapInfo afterwards.
     */
    private fun initViewListingSecondaryVisibility() {
        binding.layoutSimilarListing.root.setVisible(true, true)
        binding.layoutOverviewIndependent.root.setVisible(
            true,
            true
        )
        binding.layoutInstallments.root.setVisible(true, true)
        binding.layoutListingDetailsInquiryIndependent.root.setVisible(
            true,
            true
        )
        binding.layoutMaps.root.setVisible(true, true)
    }

    fun getLocationPin(): LocationPin? = locationPin

    fun getMapTitle(): String? = mapTitle

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int)
    }
}
