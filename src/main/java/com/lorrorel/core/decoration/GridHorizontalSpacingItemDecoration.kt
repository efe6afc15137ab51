package com.lorrorel.core.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing (px) between the items of a horizontally scrolling grid of [spanCount] rows: between the
 * rows, and before every column but the first.
 */
class GridHorizontalSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val row = position % spanCount
        val column = position / spanCount
        outRect.top = row * spacing / spanCount
        outRect.bottom = spacing - (row + 1) * spacing / spanCount
        if (column > 0) outRect.left = spacing
    }
}
