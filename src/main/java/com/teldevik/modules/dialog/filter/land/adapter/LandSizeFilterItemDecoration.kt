/*
 * Gives each list item except the last a bottom gap of 4 dp turned into pixels by the display
 * density, so at density 2.0 the gap is 4 × 2 = 8 px.
 */
package com.teldevik.modules.dialog.filter.land.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap below every suggested size but the last.
 */
class LandSizeFilterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position get no offset, and the last index is itemCount − 1, which
        // keeps the final item flush.
        if (position != RecyclerView.NO_POSITION && position != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = (4 * view.resources.displayMetrics.density).toInt()
        }
    }
}
