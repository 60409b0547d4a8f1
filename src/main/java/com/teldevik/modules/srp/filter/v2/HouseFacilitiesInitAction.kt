/*
 * Prepares the facilities section of the filter dialog for in-house facilities. The helper's list
 * feeds an adapter whose check listener updates items and recounts. The section then gets its
 * title and a vertical list, and facilities already in the filter request start selected.
 */
package com.teldevik.modules.srp.filter.v2

import androidx.recyclerview.widget.LinearLayoutManager
import com.teldevik.R
import com.teldevik.helpers.FacilitiesHelper
import com.teldevik.modules.srp.filter.v2.facilities.FacilitiesFilterAdapter

internal class HouseFacilitiesInitAction(
    private val fragment: FilterDialogFragment
) : () -> Unit {
    override fun invoke() {
        // A null context yields a null item list, so nothing can be preselected.
        val adapter = FacilitiesFilterAdapter(fragment.context?.let { FacilitiesHelper.getHouseFacilities(it) }).apply {
            listener =
                HouseFacilitiesCheckListener(
                    fragment = fragment,
                    adapter = this
                )
        }

        val layoutManager = LinearLayoutManager(
            fragment.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        fragment.binding.layoutMoreFilters.layoutFacilities.apply {
            title.text = fragment.getString(R.string.house_facilities)
            recyclerFacilities.layoutManager = layoutManager
            recyclerFacilities.adapter = adapter
        }.recyclerFacilities.let { recyclerView ->
            val recyclerViewAdapter = recyclerView.adapter
            // Mark the facilities already in the current filter request as selected
            fragment.filterRequest?.inHouseFacilities?.forEach { item ->
                (recyclerViewAdapter as FacilitiesFilterAdapter).items?.forEachIndexed { index, jenis ->
                    if (item == jenis.enumFacilities) {
                        jenis.isSelected = true
                        recyclerViewAdapter.notifyItemChanged(index)
                        // The return@forEach label targets the outer loop over requested
                        // facilities. Only the first matching row for each requested value is
                        // checked, and the scan then continues with the next value.
                        return@forEach
                    }
                }
            }
        }
    }
}
