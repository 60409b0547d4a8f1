/*
 * Adds spacing around items in a horizontal RecyclerView, based on a single offset that defaults
 * to 4dp. The first item gets four offsets on both sides. Other items get one offset on the left
 * and four on the right, which puts a five-offset gap between neighbours. Every item gets one
 * offset above and below.
 */
package co.telnebex.nicoandroid.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp

class RecyclerViewItemDecorationHorizontal16dp(private val offset: Int = getDp(4)) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = offset * 4
            outRect.right = offset * 4
        } else {
            // With a null adapter, the item is treated as a middle item. In practice the last-item
            // branch sets the same values as the middle branch.
            val isLastChild = parent.adapter != null && parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1
            if (isLastChild) {
                outRect.right = offset * 4
                outRect.left = offset
            } else {
                outRect.left = offset
                outRect.right = offset * 4
            }
        }
        outRect.top = offset
        outRect.bottom = offset
    }
}
