/*
 * Runs on every global layout pass and calls the reset callback whenever the given layout is GONE.
 */
package com.teldevik.modules.srp.filter.v2

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref

internal class MoreFiltersLayoutListener(
    private val layout: ConstraintLayout,
    val fragment: FilterDialogFragment,
    private val isShowMore: Ref.BooleanRef,
    private val showMoreFilter: ShowMoreFilters,
    private val resetMoreFilters: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // This fires on each pass while the layout stays hidden, so the reset can run many times
        // and must tolerate repeats.
        if (layout.visibility == View.GONE) {
            resetMoreFilters()
        }
    }
}
