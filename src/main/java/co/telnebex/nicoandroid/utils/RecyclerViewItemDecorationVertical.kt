package co.telnebex.nicoandroid.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp

/**
 * 8dp between the items of a vertical list, none after the last one.
 */
class RecyclerViewItemDecorationVertical : RecyclerView.ItemDecoration() {

    private val space = 8.getDp()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (position == lastPosition) 0 else space
    }
}
