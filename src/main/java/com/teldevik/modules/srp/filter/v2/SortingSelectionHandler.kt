/*
 * Handles a tap on a sort option. It marks only the tapped index as selected, posts a full refresh
 * of the sorting list, and stores the chosen sort in the filter request.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.modules.srp.filter.v2.sorting.SortingFilterItemAdapter

internal class SortingSelectionHandler(private val fragment: FilterDialogFragment, val adapter: SortingFilterItemAdapter) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, _item: Boolean) {
        // For example, index 1 of three items yields false, true, false.
        adapter.items?.forEachIndexed { i, item ->
            item.isSelected = i == index
        }
        // Posting puts the refresh in the view's queue instead of running it during this callback.
        fragment.binding.layoutSorting.recyclerSorting.post(SortingNotifyRunnable(this))
        // A null item list or a null sort falls back to DEFAULT; the Boolean argument is not used.
        fragment.filterRequest?.propertySort = adapter.items?.get(index)?.sort ?: PropertySearchSort.DEFAULT
    }
}
