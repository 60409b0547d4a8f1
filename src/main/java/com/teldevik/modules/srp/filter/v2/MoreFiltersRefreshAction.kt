/*
 * Resets the more-filters part of the dialog. Each of the four option lists has its items replaced
 * by a fresh call to its helper and is redrawn in full, and the four switches are turned off.
 * Every RecyclerView must already hold the adapter type it is cast to, as the init actions set up,
 * or the cast throws.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.helpers.CertificateHelper
import com.teldevik.helpers.FacilitiesHelper
import com.teldevik.helpers.FurnishingHelper
import com.teldevik.modules.srp.filter.v2.certificate.CertificateFilterAdapter
import com.teldevik.modules.srp.filter.v2.facilities.FacilitiesFilterAdapter
import com.teldevik.modules.srp.filter.v2.furnishing.FurnishingFilterAdapter

internal class MoreFiltersRefreshAction(
    private val fragment: FilterDialogFragment
) : () -> Unit {
    override fun invoke() {
        // The context comes from the RecyclerView itself, so unlike the init actions this never
        // passes a null context to a helper.
        fragment.binding.layoutMoreFilters.layoutCertificate.recyclerCertificate.let { recyclerCertificate ->
            (recyclerCertificate.adapter as CertificateFilterAdapter)
                .items = CertificateHelper.getCertificates(recyclerCertificate.context)
            (recyclerCertificate.adapter as CertificateFilterAdapter).notifyDataSetChanged()
        }

        fragment.binding.layoutMoreFilters.layoutFurnishing.recyclerFurnishing.let { recyclerFurnishing ->
            (recyclerFurnishing.adapter as FurnishingFilterAdapter)
                .items = FurnishingHelper.getFurnishings(recyclerFurnishing.context)
            (recyclerFurnishing.adapter as FurnishingFilterAdapter).notifyDataSetChanged()
        }

        fragment.binding.layoutMoreFilters.layoutFacilities.recyclerFacilities.let { recyclerFacilities ->
            (recyclerFacilities.adapter as FacilitiesFilterAdapter)
                .items = FacilitiesHelper.getHouseFacilities(recyclerFacilities.context)
            (recyclerFacilities.adapter as FacilitiesFilterAdapter).notifyDataSetChanged()
        }

        // Residential facilities use the same adapter type as the house list but take their items
        // from the residential helper.
        fragment.binding.layoutMoreFilters.layoutResidentialFacilities.recyclerFacilities.let { recyclerFacilities ->
            (recyclerFacilities.adapter as FacilitiesFilterAdapter)
                .items = FacilitiesHelper.getResidentialFacilities(recyclerFacilities.context)
            (recyclerFacilities.adapter as FacilitiesFilterAdapter).notifyDataSetChanged()
        }

        fragment.binding.layoutMoreFilters.layoutOtherFilter.apply {
            // Setting isChecked fires a switch's checked-change listener only when the state
            // actually changes.
            layoutFilterMaid.switchMaidRoom.isChecked = false
            layoutFilterMaid.switchBathRoom.isChecked = false
            switchVerified.isChecked = false
            switchSoldListing.isChecked = false
        }
    }
}
