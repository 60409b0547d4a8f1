/*
 * Sets four switches from the fragment's filter request: maid room, maid bathroom, sold listing
 * and verified. It then attaches listeners that refresh the property count when a switch toggles.
 * The fragment is public because those listeners reach it through this initializer.
 */
package com.teldevik.modules.srp.filter.v2

internal class OtherFiltersInitializer(val fragment: FilterDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.layoutMoreFilters.layoutOtherFilter.apply {
            layoutFilterMaid.apply {
                // A switch is on only for a non-null, non-zero minimum, so a null request, a null
                // value or 0 all leave it off.
                switchMaidRoom.isChecked = fragment.filterRequest?.minMaidBedrooms != null &&
                    fragment.filterRequest?.minMaidBedrooms != 0

                switchBathRoom.isChecked = fragment.filterRequest?.minMaidBathrooms != null &&
                    fragment.filterRequest?.minMaidBathrooms != 0

                // These listeners are attached after isChecked is restored, so restoring the state
                // does not trigger them.
                switchMaidRoom.setOnCheckedChangeListener(MaidRoomCheckListener(this@OtherFiltersInitializer))
                switchBathRoom.setOnCheckedChangeListener(BathRoomCheckListener(this@OtherFiltersInitializer))
            }

            switchSoldListing.apply {
                // Comparing with true treats a null request or a null flag as off.
                isChecked = fragment.filterRequest?.transactedIncluded == true
                setOnCheckedChangeListener(SoldListingCheckListener(this@OtherFiltersInitializer))
            }

            switchVerified.apply {
                isChecked = fragment.filterRequest?.isVerified == true
                setOnCheckedChangeListener(VerifiedCheckListener(this@OtherFiltersInitializer))
            }
        }
    }
}
