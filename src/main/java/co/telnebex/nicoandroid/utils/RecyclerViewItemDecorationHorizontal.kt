package co.telnebex.nicoandroid.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [space] left and right of every item of a horizontal list; the first item gets 4× on its left
 * and the last 4× on its right, so the row lines up with a 16dp page margin for a 4dp space.
 */
class RecyclerViewItemDecorationHorizontal(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) space * 4 else space
        outRect.right = if (position == lastPosition) space * 4 else space
    }
}
