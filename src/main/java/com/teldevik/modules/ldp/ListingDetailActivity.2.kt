package com.teldevik.modules.ldp

import co.telnebex.nicoandroid.ui.extensions.getDp
import com.google.android.gms.maps.OnMapReadyCallback
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity
import javax.inject.Inject

class ListingDetailActivity : BaseInquiryActivity(), ListingDetailContract.View, OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener,
    ListingGalleryActivity.OnFavoriteClickListener {

    lateinit var binding: ActivityListingDetailBinding

    @Inject
    lateinit var presenter: ListingDetailPresenter

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int)
    }

    /**
     * Works out which listing section sits at the current scroll position and selects
     * the matching tab, and reports the similar-property items that have come into view.
     */
    private fun configureScrollChanges(
        scrollY: Int,
        property: Properties
    ) {
        var tabSelectedPosition: Int? = null
        // The 24dp offset marks a section as reached slightly before its top meets the scroll
        // position.
        val scrollButtomY = scrollY + 24.getDp()
        // Adding the content height measures against the bottom of the visible area, not the top,
        // for the similar-listing tracking.
        val scrollListenerY = scrollY + 24.getDp() + binding.layoutContent.height

        if (property.isPrimaryProject()) {
            // Branches run from the lowest section upward and the first match wins, so this order
            // must stay bottom to top. Each number is the index of its tab.
            tabSelectedPosition = when {
                scrollButtomY > binding.layoutDownloadBrochures.root.top -> 5
                scrollButtomY > binding.layoutListingDetailsPoi.root.top -> 4
                scrollButtomY > binding.layoutSubUnits.root.top -> 3
                scrollButtomY > binding.layoutExploreFeatures.root.top -> 2
                scrollButtomY > binding.layoutListingDetailsInformation.root.top -> 1
                scrollButtomY > binding.layoutOverviewPrimary.root.top -> 0
                else -> null
            }
        } else if (property.isSubUnit()) {
            tabSelectedPosition = when {
                scrollButtomY > binding.layoutSimilarListing.root.top -> 6
                scrollButtomY > binding.layoutListingDetailsInquiry.root.top -> 5
                scrollButtomY > binding.layoutProjectInformation.root.top -> 4
                scrollButtomY > binding.layoutListingDetailsFacilities.root.top -> 3
                scrollButtomY > binding.layoutListingDetailsPoi.root.top -> 2
                scrollButtomY > binding.layoutListingDetailsInformation.root.top -> 1
                scrollButtomY > binding.layoutOverviewPrimary.root.top -> 0
                else -> null
            }
        } else {
            tabSelectedPosition = when {
                scrollButtomY > binding.layoutSimilarListing.root.top -> 3
                scrollButtomY > binding.layoutListingDetailsInquiryIndependent.root.top -> 2
                scrollButtomY > binding.layoutListingDetailsInformation.root.top -> 1
                scrollButtomY > binding.layoutOverviewPrimary.root.top -> 0
                else -> null
            }

            if (tabSelectedPosition != null && tabSelectedPosition < 2) {
                showInquiryButtons(true) // Show inquiry buttons while above the inquiry section
            }
        }

        if (scrollListenerY > binding.layoutSimilarListing.root.top) {
            // Integer division counts whole item heights scrolled past the similar-listing top,
            // e.g. 450 past with itemHeight_2 of 200 gives 2.
            val cardVisibility =
                (scrollListenerY - binding.layoutSimilarListing.root.top) / similarPropertyAdapter.itemHeight_2
            // With 2, firstPosition is 3 and the loop below reports index 2 only.
            val firstPosition = cardVisibility * 2 - 1
            if (firstPosition > 0) {
                // This range holds a single index, firstPosition - 1.
                for (index in (firstPosition - 1) until firstPosition) {
                    try {
                        // index can reach the item count
                        val propertiesPos = if (index == similarPropertyAdapter.currentList.size) index - 1 else index
                        val properties =
                            similarPropertyAdapter.currentList[propertiesPos] as Properties
                        presenter.addSegmentSimilarPropertiesTracker(index, properties)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Null means the view is above the overview section, so the selected tab is left
        // unchanged.
        tabSelectedPosition?.let {
            binding.tabLayout.getTabAt(it)?.select()
        }
    }

}
