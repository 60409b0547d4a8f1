/*
 * Sets up the furnishing row of the filter dialog. Options from the helper go into an adapter
 * whose click listener receives this action and that adapter. The RecyclerView shows them
 * horizontally with 4 dp spacing, and furnishings already in the fragment's filter request are
 * marked selected.
 */
package com.teldevik.modules.srp.filter.v2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.dp
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import com.teldevik.helpers.FurnishingHelper
import com.teldevik.modules.srp.filter.v2.furnishing.FurnishingFilterAdapter

internal class FurnishingFilterInitAction(
    val fragment: FilterDialogFragment
) : () -> Unit {
    override fun invoke() {
        // Without a context, as for a detached fragment, the adapter gets a null item list and the
        // preselection loop below does nothing.
        val adapter = FurnishingFilterAdapter(fragment.context?.let { FurnishingHelper.getFurnishings(it) }).apply {
            listener =
                FurnishingItemClickListener(
                    outer = this@FurnishingFilterInitAction,
                    adapter = this,
                )
        }

        fragment.binding.layoutMoreFilters.layoutFurnishing.recyclerFurnishing.apply {
            layoutManager = LinearLayoutManager(
                fragment.context,
                RecyclerView.HORIZONTAL,
                false
            )
            this.adapter = adapter
            addItemDecoration(RecyclerViewItemDecoration(4.dp))
        }.let { recyclerView ->
            val recyclerViewAdapter = recyclerView.adapter
            // Mark the furnishings already in the current filter request as selected
            fragment.filterRequest?.furnish?.forEach { item ->
                (recyclerViewAdapter as FurnishingFilterAdapter).items?.forEachIndexed { index, jenis ->
                    if (item == jenis.enumFurnishType) {
                        jenis.isSelected = true
                        recyclerViewAdapter.notifyItemChanged(index)
                        // This labelled return leaves the outer forEach lambda, so after the first
                        // matching row the scan moves to the next requested furnishing; for
                        // example, two requested values check at most two rows.
                        return@forEach
                    }
                }
            }
        }
    }
}
