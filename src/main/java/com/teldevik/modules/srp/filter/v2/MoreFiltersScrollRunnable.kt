/*
 * Scrolls the fragment's scroll view to its end, reaching the fragment through the listener that
 * posted it.
 */
package com.teldevik.modules.srp.filter.v2

import android.view.View

internal class MoreFiltersScrollRunnable(
    private val clickListener: MoreFiltersClickListener
) : Runnable {

    override fun run() {
        clickListener.fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
