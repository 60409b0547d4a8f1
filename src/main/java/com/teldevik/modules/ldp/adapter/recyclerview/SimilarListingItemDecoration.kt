package com.teldevik.modules.ldp.adapter.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.telnebex.nicoandroid.ui.extensions.getDp

/**
 * Spacing for the card grids of similar listings and videos: [space] pixels between neighbouring
 * cards of a [spanCount]-column grid. With [includeEdge] true the outer edges get the same space;
 * null or false keeps them flush.
 */
class SimilarListingItemDecoration(
    private val space: Int = 8.getDp(),
    private val spanCount: Int = 2,
    private val includeEdge: Boolean? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge == true) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
        if (includeEdge == true) outRect.bottom = space
    }
}
