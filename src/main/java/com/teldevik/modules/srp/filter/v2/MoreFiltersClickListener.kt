/*
 * Toggles the extra-filters section. It flips the shared flag, shows or hides the section through
 * ShowMoreFilters, and scrolls to the bottom only when opening.
 */
package com.teldevik.modules.srp.filter.v2

import android.view.View
import kotlin.jvm.internal.Ref

internal class MoreFiltersClickListener(
    val fragment: FilterDialogFragment,
    private val isShowMore: Ref.BooleanRef,
    private val showMoreFilter: ShowMoreFilters,
    private val resetMoreFilters: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        isShowMore.element = !isShowMore.element
        showMoreFilter(isShowMore.element)

        if (isShowMore.element) {
            // The scroll is posted rather than run at once, so it runs after the visibility change
            // above has been handled.
            fragment.binding.scrollView.post(
                MoreFiltersScrollRunnable(this)
            )
        }
    }
}
