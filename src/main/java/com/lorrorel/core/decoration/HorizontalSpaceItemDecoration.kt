/*
 * Adds horizontal gaps to RecyclerView items: the first item gets startSpace on its left, and
 * every item gets spacing on its right, except that the last item can end with startSpace instead
 * so both ends match.
 */
package com.lorrorel.core.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(
    context: Context,
    @DimenRes spaceStartResId: Int,
    @DimenRes spaceBetweenResId: Int,
    private val addSpacingToLastItem: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Both sizes are resolved once, at construction, to whole pixels.
     */
    private val startSpace = context.resources.getDimensionPixelOffset(spaceStartResId)
    private val spacing = context.resources.getDimensionPixelOffset(spaceBetweenResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount

        if (position == 0) {
            outRect.left = startSpace
        }

        // With 3 items, position 2 is last; its right gap is startSpace when addSpacingToLastItem
        // is set, and spacing otherwise.
        if (position == count - 1) {
            outRect.right = if (addSpacingToLastItem) startSpace else spacing
        } else {
            outRect.right = spacing
        }
    }
}
