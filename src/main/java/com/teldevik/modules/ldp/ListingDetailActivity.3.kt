package com.teldevik.modules.ldp

import com.google.android.gms.maps.OnMapReadyCallback
import com.teldevik.base.BaseInquiryActivity
import com.teldevik.data.domain.models.Properties
import com.teldevik.data.domain.models.SpecialFlag
import com.teldevik.databinding.ActivityListingDetailBinding
import com.teldevik.modules.common.NoConnectionDialog
import com.teldevik.modules.ldp.gallery.ListingGalleryActivity

class ListingDetailActivity : BaseInquiryActivity(),
    ListingDetailContract.View, OnMapReadyCallback,
    NoConnectionDialog.TryAgainListener, ListingGalleryActivity.OnFavoriteClickListener {

    // View Binding
    lateinit var binding: ActivityListingDetailBinding

    interface OnFavoriteClickListener {
        fun onFavoriteClicked(specialFlag: SpecialFlag, position: Int)
    }

    // Smooth-scrolls to the section at the given index; the section order depends on the listing type.
    private fun configureScrollSection(section: Int?, properties: Properties) {
        // Checked in order, so a listing for which both isPrimaryProject() and isSubUnit() are
        // true uses the primary-project order.
        when {
            properties.isPrimaryProject() -> {
                when (section) {
                    // Posting defers the scroll until the pending layout pass, so root.top holds a
                    // measured offset rather than a stale or zero value.
                    0 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutOverviewPrimary.root.top) }
                    1 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInformation.root.top) }
                    2 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutExploreFeatures.root.top) }
                    3 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutSubUnits.root.top) }
                    4 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsPoi.root.top) }
                    5 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutDownloadBrochures.root.top) }
                    else -> scrollToTop()
                }
            }
            // Sub units take indices 0 to 6; the same index can point to a different section than
            // for a primary project, e.g. 2 is the POI section here but explore features above.
            properties.isSubUnit() -> {
                when (section) {
                    0 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutOverviewPrimary.root.top) }
                    1 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInformation.root.top) }
                    2 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsPoi.root.top) }
                    3 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsFacilities.root.top) }
                    4 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutProjectInformation.root.top) }
                    5 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInquiry.root.top) }
                    6 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutSimilarListing.root.top) }
                    else -> scrollToTop()
                }
            }
            else -> when (section) {
                0 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutOverviewPrimary.root.top) }
                1 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInformation.root.top) }
                2 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutListingDetailsInquiryIndependent.root.top) }
                3 -> binding.layoutData.post { binding.layoutData.smoothScrollTo(0, binding.layoutSimilarListing.root.top) }
                else -> scrollToTop()
            }
        }
    }
}
