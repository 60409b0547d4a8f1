/*
 * Copies a house-facility check state onto the adapter's item at that position, then calls the
 * fragment's property recount.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.modules.srp.filter.v2.facilities.Facilities
import com.teldevik.modules.srp.filter.v2.facilities.FacilitiesFilterAdapter

class HouseFacilitiesCheckListener(
    private val fragment: FilterDialogFragment,
    private val adapter: FacilitiesFilterAdapter
) : FacilitiesFilterAdapter.OnItemCheckListener {
    override fun onItemCheck(position: Int, item: Facilities, isSelected: Boolean) {
        adapter.items?.get(position)?.isSelected = isSelected
        // Called after the flag is written, and also when the safe calls above skipped the write.
        fragment.getPropertyCount()
    }
}
