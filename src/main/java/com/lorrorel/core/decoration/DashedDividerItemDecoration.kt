/*
 * Reserves a gap of dividerSize pixels under each list item except the last, and strokes a dashed
 * line through the middle of that gap. getItemOffsets makes the room and onDraw paints into it.
 * Both use the same last-position test, so the line stays inside the space that was reserved for
 * it.
 */
package com.lorrorel.core.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a dashed line dividerSize px thick, in the colour of colorRes, below every item of a
 * vertical list but the last.
 */
class DashedDividerItemDecoration(
    context: Context,
    private val dividerSize: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.STROKE
        strokeWidth = dividerSize.toFloat()
        // The dash and the gap are each 4dp. At density 2.0 that is 8px on and 8px off.
        val dash = 4f * context.resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1) {
                // A stroke is centred on its line, so with dividerSize 4 the line at bottom+2
                // covers bottom to bottom+4, which is exactly the gap.
                val y = child.bottom + dividerSize / 2f
                c.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
            }
        }
    }
}
