package com.teldevik.helpers

import android.content.Context
import com.teldevik.R
import com.teldevik.data.domain.models.enums.PropertySearchSort
import com.teldevik.modules.srp.filter.v2.sorting.Sorting

object SortingHelper {
    fun getSortingFilterItems(context: Context): ArrayList<Sorting> {
        return ArrayList<Sorting>().apply {
            // Only this entry passes isSelected = true, so RANK is the initial choice in every
            // freshly built list.
            add(Sorting(context.getString(R.string.recommendation), isSelected = true, sort = PropertySearchSort.RANK))
            add(Sorting(context.getString(R.string.newest), sort = PropertySearchSort.NEWEST))
            add(Sorting(context.getString(R.string.lowest_price), sort = PropertySearchSort.PRICE_ASC))
            add(Sorting(context.getString(R.string.highest_price), sort = PropertySearchSort.PRICE_DESC))
        }
    }
}
