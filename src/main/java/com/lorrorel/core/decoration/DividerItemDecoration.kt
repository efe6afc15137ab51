/*
 * Leaves dividerSize pixels under each list item except the last, and fills that space with a
 * solid bar of dividerColor. getItemOffsets and onDraw apply the same last-position test, so each
 * bar sits in a gap made for it.
 */
package com.lorrorel.core.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider dividerSize px high in dividerColor below every item of a vertical list but the last.
 */
class DividerItemDecoration(private val dividerSize: Int, dividerColor: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1)
                // Spans child.bottom to child.bottom + dividerSize, the exact gap, and Paint's
                // default fill style fills it.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + dividerSize).toFloat(), paint)
        }
    }
}
