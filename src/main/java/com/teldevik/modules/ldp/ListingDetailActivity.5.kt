package com.teldevik.modules.ldp

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.gone
import co.telnebex.nicoandroid.ui.extensions.getDp
import co.telnebex.nicoandroid.ui.extensions.setVisible
import co.telnebex.nicoandroid.ui.extensions.visible
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import co.telnebex.nicoandroid.utils.toArrayString
import com.google.android.gms.maps.OnMapReadyCallback
import com.teldevik.R
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Attributes
import com.teldevik.data.domain.models.MediaType
import com.teldevik.data.domain.models.PointOfInterest
import com.teldevik.data.domain.models.PrimaryProject
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.helpers.PropertiesHelper
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.facilities.FacilityAdapter
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import com.teldevik.modules.ldp.gallery.details.GalleryDetailsActivity
import com.teldevik.modules.ldp.information.ListingInformationPagerAdapter
import com.teldevik.modules.ldp.more.MoreDescriptionDialog
import com.teldevik.modules.ldp.more.MoreDetailsDialog
import com.teldevik.modules.ldp.poi.PoiAdapter
import com.teldevik.modules.ldp.uniquefeatures.UniqueFeaturesAdapter
import java.util.ArrayList
import javax.inject.Inject

class ListingDetailActivity : BaseInquiryActivity(), ListingDetailContract.View, OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {

    lateinit var binding: ActivityListingDetailBinding

    @Inject
    lateinit var presenter: ListingDetailPresenter

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int)
    }

    private fun initViewOnClicked() {
        binding.menuFavorite.setOnClickListener {
            updateFavoriteStatus()
        }
        binding.menuBack.setOnClickListener {
            onBackPressed()
        }
        binding.menuMore.setOnClickListener {
            showMoreDialog()
        }
        binding.menuShare.setOnClickListener {
            shareListing()
        }
    }

    private fun shareListing() {
        presenter.shareListing(PropertiesHelper.getPropertyShareUrl(this, presenter.property))
    }

    private fun updateFavoriteStatus() {
        // Favoriting needs a logged-in user; otherwise only the login prompt is shown and the
        // presenter is not called.
        if (isLoggedIn()) {
            presenter.onFavoritePropertyClick()
        } else {
            showNotLoggedInDialog()
        }
    }

    internal fun initViewListingInformation(property: Properties) {
        val infoFragPagerAdapter =
            ListingInformationPagerAdapter(property, supportFragmentManager, this)
        binding.layoutListingDetailsInformation.run {
            root.visible()
            viewPagerInformation.run {
                adapter = infoFragPagerAdapter
                // Keeps one page on each side of the current one alive.
                offscreenPageLimit = 1
                // Measured right after the adapter is set so the pager has a size before the tab
                // strip is bound to it.
                measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Bound after the adapter is assigned, since the tab strip builds its tabs from the
            // pager's adapter.
            tabInformation.setViewPager(binding.layoutListingDetailsInformation.viewPagerInformation)
        }
    }

    //region Primary Project

    internal fun initPrimaryProjectData(primaryProject: PrimaryProject?) {
        binding.layoutListingDetailsOffers.promotion.text = primaryProject?.promotion ?: "-"
        // Runs after layout so lineCount reflects the full, unclamped text. maxLines is set only
        // after the check; clamping first would cap lineCount at 5 and always hide "more".
        binding.layoutListingDetailsOffers.promotion.post {
            if (binding.layoutListingDetailsOffers.promotion.lineCount <= 5) {
                binding.layoutListingDetailsOffers.more.gone()
            }
            binding.layoutListingDetailsOffers.promotion.maxLines = 5
        }

        // A null or empty promotion hides the whole offers block, even though "-" was set as its
        // text above.
        if (primaryProject?.promotion.isNullOrEmpty()) {
            binding.layoutListingDetailsOffers.root.setVisible(false)
        }

        binding.layoutListingDetailsOffers.more.setOnClickListener {
            showMoreDescriptionDialog(
                getString(R.string.promotion),
                primaryProject?.promotion.toString()
            )
        }

        initUniqueFeatures(primaryProject)
        binding.layoutExploreSitePlan.root.setOnClickListener {
            // Opens the gallery detail on the site plan media, starting from this listing's
            // position.
            GalleryDetailsActivity.start(
                context = this,
                property = presenter.property,
                posPropertyGallery = this.position,
                isFromLink,
                isSubUnit,
                deeplinkUrl,
                firstMediaType = MediaType.SITEPLAN,
            )
        }

        // Sub-units and points of interest come from the same project; a null project passes null
        // to both.
        initSubUnitsData(primaryProject?.subUnits)
        initPointsOfInterest(primaryProject?.pointsOfInterest)
    }

    private fun showMoreDescriptionDialog(title: String, desc: String) {
        MoreDescriptionDialog.newInstance(title, desc).show(
            supportFragmentManager, MoreDescriptionDialog::class.java.simpleName
        )
    }

    private fun initUniqueFeatures(project: PrimaryProject?) {
        binding.layoutExploreFeatures.recyclerUniqueFeatures.run {
            adapter = UniqueFeaturesAdapter(project?.uniqueFeatures)
            // Each call adds another 8dp decoration, so calling this method more than once stacks
            // the spacing.
            addItemDecoration(RecyclerViewItemDecoration(8.getDp()))
        }
        binding.layoutExploreFeatures.recyclerUniqueFeatures.run {
            layoutManager = LinearLayoutManager(this@ListingDetailActivity, RecyclerView.HORIZONTAL, false)
        }
    }
    //endregion

    //region Facility / POI

    private fun initFacilities(facilities: String?) {
        // A null facilities string stays null here instead of becoming an empty list.
        val facilityList = facilities?.toArrayString()
        val adapter = FacilityAdapter()
        adapter.setData(facilityList, false)
        binding.layoutListingDetailsFacilities.run {
            recyclerFacilities.run {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    this@ListingDetailActivity, LinearLayoutManager.VERTICAL, false
                )
            }
            // "More" stays visible only when there are more than 4 facilities, or when the list is
            // null.
            if (facilityList != null && facilityList.size <= 4) {
                more.gone()
            }
            more.setOnClickListener {
                this@ListingDetailActivity.showMoreDetailsDialog(
                    getString(R.string.facilities),
                    facilityList as ArrayList<Any>,
                    Attributes.Facilities::class.simpleName.toString()
                )
            }
        }
    }

    private fun initPointsOfInterest(pointsOfInterest: ArrayList<PointOfInterest>?) {
        val adapter = PoiAdapter(pointsOfInterest)
        binding.layoutListingDetailsPoi.run {
            recyclerPoi.run {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    this@ListingDetailActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
            // Same rule as facilities but with 3: "more" shows for 4 or more points of interest,
            // or a null list.
            if (pointsOfInterest != null && pointsOfInterest.size <= 3) {
                morePoi.gone()
            }
            morePoi.setOnClickListener {
                this@ListingDetailActivity.showMoreDetailsDialog(
                    getString(R.string.points_of_interest),
                    pointsOfInterest as ArrayList<Any>,
                    PointOfInterest::class.simpleName.toString()
                )
            }
        }
    }

    private fun showMoreDetailsDialog(title: String, data: ArrayList<Any>, type: String) {
        MoreDetailsDialog.newInstance(title, data, type).show(
            supportFragmentManager, MoreDetailsDialog::class.java.simpleName
        )
    }
    //endregion
}
