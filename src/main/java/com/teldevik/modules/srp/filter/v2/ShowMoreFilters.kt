/*
 * Applies the open or closed state of the extra-filters section. The flag sets the body's
 * visibility and picks the arrow icon.
 */
package com.teldevik.modules.srp.filter.v2

import androidx.core.view.isVisible
import com.teldevik.R

internal class ShowMoreFilters(
    private val fragment: FilterDialogFragment
) : (Boolean) -> Unit {

    override fun invoke(isShowMore: Boolean) {
        // Setting this to false makes the body GONE, which is the state the layout listener resets
        // on.
        fragment.binding.layoutMoreFilters.layoutBody.isVisible = isShowMore
        fragment.binding.layoutMoreFilters.layoutTitle.icExpand.setImageResource(
            if (isShowMore) {
                R.drawable.ic_arrow_up
            } else {
                R.drawable.ic_arrow_down
            }
        )
    }
}
