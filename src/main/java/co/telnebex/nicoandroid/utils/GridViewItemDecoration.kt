package co.telnebex.nicoandroid.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal [space] between the cells of a grid and none on its outer edges; with any other layout
 * manager the list counts as one column.
 */
class GridViewItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
