package com.lorrorel.core.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical counterpart of [HorizontalSpaceItemDecoration]: startSpace above the first item and
 * spacing below every item (below the last one too when addSpacingToLastItem, then startSpace).
 */
class VerticalSpaceItemDecoration(
    context: Context,
    @DimenRes spaceStartResId: Int,
    @DimenRes spaceBetweenResId: Int,
    private val addSpacingToLastItem: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val startSpace = context.resources.getDimensionPixelOffset(spaceStartResId)
    private val spacing = context.resources.getDimensionPixelOffset(spaceBetweenResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = startSpace
        }
        outRect.bottom = if (position == state.itemCount - 1 && addSpacingToLastItem) startSpace else spacing
    }
}
