/*
 * Mirrors each furnishing tap into the adapter's items, then asks the fragment held by the init
 * action for a property count.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.data.domain.models.Furnishing
import com.teldevik.modules.srp.filter.v2.furnishing.FurnishingFilterAdapter

class FurnishingItemClickListener internal constructor(
    private val outer: FurnishingFilterInitAction,
    private val adapter: FurnishingFilterAdapter
) : FurnishingFilterAdapter.OnItemClickListener {

    override fun onItemClick(position: Int, item: Furnishing, isSelected: Boolean) {
        adapter.items?.let {
            // A null list or null entry skips the write, but the count request below still runs.
            it[position]?.isSelected = isSelected
        }
        outer.fragment.getPropertyCount()
    }
}
