/*
 * Builds the residential facilities list in the filter dialog and restores earlier selections from
 * the fragment's filter request. It gets items from FacilitiesHelper using the fragment's context
 * and wraps them in an adapter. The adapter's check listener also receives the fragment. The code
 * then sets the title and a vertical layout manager, and marks each requested facility as
 * selected.
 */
package com.teldevik.modules.srp.filter.v2

import androidx.recyclerview.widget.LinearLayoutManager
import com.teldevik.R
import com.teldevik.helpers.FacilitiesHelper
import com.teldevik.modules.srp.filter.v2.facilities.FacilitiesFilterAdapter

internal class InitResidentialFacilities(private val fragment: FilterDialogFragment) : () -> Unit {
    override fun invoke() {
        // Without a context, items is null and the adapter is built with null.
        val items = fragment.context?.run { FacilitiesHelper.getResidentialFacilities(this) }
        val facilitiesFilterAdapter = FacilitiesFilterAdapter(items)
        facilitiesFilterAdapter.listener =
            FacilitiesCheckListener(
                fragment,
                facilitiesFilterAdapter,
            )

        val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
        fragment.binding.layoutMoreFilters.layoutResidentialFacilities.apply {
            title.text = fragment.getString(R.string.arround_facilities)
            recyclerFacilities.layoutManager = layoutManager
            recyclerFacilities.adapter = facilitiesFilterAdapter
        }

        val recyclerView =
            fragment.binding.layoutMoreFilters.layoutResidentialFacilities.recyclerFacilities
        // This reads back the adapter set just above, so the cast below holds.
        val adapter = recyclerView.adapter
        // A null filter request or facility list skips restoring entirely, and a null adapter item
        // list skips each entry.
        fragment.filterRequest?.residentialFacilities?.forEach { facilities ->
            adapter as FacilitiesFilterAdapter
            val adapterItems = adapter.items ?: return@forEach
            // Only the first matching item is selected
            for ((index, item) in adapterItems.withIndex()) {
                if (facilities == item.enumFacilities) {
                    item.isSelected = true
                    // Only the changed row is redrawn; for example, a match at index 2 refreshes
                    // row 2 alone.
                    adapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }
}
