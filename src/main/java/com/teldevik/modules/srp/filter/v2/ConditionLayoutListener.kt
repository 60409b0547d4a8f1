/*
 * Watches a ConstraintLayout's global layouts and runs the given PropertyConditionReset whenever
 * that layout is hidden.
 */
package com.teldevik.modules.srp.filter.v2

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

internal class ConditionLayoutListener(private val layout: ConstraintLayout, private val fragment: FilterDialogFragment, private val resetPropertyCondition: PropertyConditionReset) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This fires on every layout pass, not only when visibility changes, so the reset repeats
     * while the layout stays GONE.
     */
    override fun onGlobalLayout() {
        // Reset the condition selection whenever the section is hidden
        if (layout.visibility == View.GONE) {
            resetPropertyCondition()
        }
    }
}
