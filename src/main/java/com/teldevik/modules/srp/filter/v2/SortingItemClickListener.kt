/*
 * Adapts sorting item clicks to a plain callback that gets the clicked position and selection
 * state, while the Sorting item itself is dropped.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.modules.srp.filter.v2.sorting.Sorting
import com.teldevik.modules.srp.filter.v2.sorting.SortingFilterItemAdapter

class SortingItemClickListener(private val updateSortingSelected: (Int, Boolean) -> Unit) :
    SortingFilterItemAdapter.OnItemClickListener {
    override fun onItemClick(position: Int, item: Sorting, isSelected: Boolean) {
        updateSortingSelected(position, isSelected)
    }
}
