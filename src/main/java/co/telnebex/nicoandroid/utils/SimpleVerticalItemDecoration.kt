/*
 * Adds gaps between the rows of a list through the bottom offset alone.
 */
package co.telnebex.nicoandroid.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [verticalSpaceHeight] below every item but the last.
 */
class SimpleVerticalItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with NO_POSITION get no offset, and neither does the last item. With 5 items, only
        // positions 0 to 3 get the gap. With no adapter the last index is -1, which no position
        // matches.
        if (position != RecyclerView.NO_POSITION && position != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
