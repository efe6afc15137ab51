/*
 * Turns list rows into swipe-to-act items. A right swipe, and a left swipe where the handler
 * allows it, go to a SwipeActionHandler together with the row's adapter position. While the finger
 * drags, the row moves at most 13% of its width. The strip it uncovers is painted green with an
 * add icon on the left, or red with a minus icon on the right. The handler is asked in
 * getSwipeDirs and again while drawing, so its answers for a holder should not change during a
 * gesture.
 */
package com.lorrorel.user.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.R
import kotlin.math.max
import kotlin.math.min

@Suppress("UNCHECKED_CAST")
class ProductSwipeHelper<VH : RecyclerView.ViewHolder>(
    context: Context,
    private val swipeActionHandler: SwipeActionHandler<VH>
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * mutate() gives this helper its own drawable state, so the white tint applied while drawing
     * does not spread to other users of the same resource.
     */
    private val addIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.add_circle_outline)?.mutate()

    private val removeIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_ecommerce_minus)?.mutate()

    /**
     * Serves as both the swipe threshold and the drawing clamp, so a release counts as a swipe
     * once the drag passes the same distance the row can visibly travel.
     */
    private val maxSwipeFraction = 0.13f // Swipe up to 13% of the item width
    private val lorrorelGreen = ContextCompat.getColor(context, R.color.lorrorel_100)
    private val red700 = ContextCompat.getColor(context, R.color.red_700)
    private val white = Color.WHITE

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * Right is allowed for every row the handler enables, and left is added only when canSwipeLeft
     * also agrees; returning 0 makes the row unswipeable.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var swipeDirs = 0
        if (viewHolder != null && swipeActionHandler.isSwipeEnabled(viewHolder as VH)) {
            swipeDirs = ItemTouchHelper.RIGHT
            if (swipeActionHandler.canSwipeLeft(viewHolder)) {
                swipeDirs = swipeDirs or ItemTouchHelper.LEFT
            }
        }
        return swipeDirs
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder != null) {
            // The position is NO_POSITION while the row is being removed or its data awaits a
            // layout pass; such swipes are dropped instead of reaching the handler.
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                when (direction) {
                    ItemTouchHelper.RIGHT -> swipeActionHandler.onSwipedRight(viewHolder as VH, position)
                    ItemTouchHelper.LEFT -> swipeActionHandler.onSwipedLeft(viewHolder as VH, position)
                }
            }
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = maxSwipeFraction

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item: View = viewHolder.itemView
        val itemH = item.height
        // Example: a 1000 px row gives a limit of 130 px, so a dX of 400 is drawn as 130 and a dX
        // of -400 as -130.
        val swipeLimit = item.width * maxSwipeFraction
        val clampedX = when {
            dX > 0f -> min(dX, swipeLimit)
            dX < 0f -> max(dX, -swipeLimit)
            else -> 0f
        }

        val iconTint = white

        if (clampedX > 0) { // add
            val bg = RectF(item.left.toFloat(), item.top.toFloat(), item.left + clampedX, item.bottom.toFloat())
            val paint = Paint().apply { color = lorrorelGreen }
            c.drawRect(bg, paint)

            addIcon?.let { icon ->
                val midY = item.top + (itemH - icon.intrinsicHeight) / 2
                // This centres the icon in the revealed strip; a 130 px strip with a 48 px icon
                // puts left at item.left + 41. The check below holds only when the icon width is
                // at most clampedX, so the icon appears once the strip is wide enough.
                val left = item.left + (clampedX - icon.intrinsicWidth) / 2
                val right = left + icon.intrinsicWidth
                val bottom = midY + icon.intrinsicHeight
                if (right <= item.left + clampedX) {
                    DrawableCompat.setTint(icon, iconTint)
                    icon.setBounds(left.toInt(), midY, right.toInt(), bottom)
                    icon.draw(c)
                }
            }
        } else if (clampedX < 0 && swipeActionHandler.canSwipeLeft(viewHolder as VH)) { //remove
            val bg = RectF(item.right + clampedX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat())
            val paint = Paint().apply { color = red700 }
            c.drawRect(bg, paint)

            removeIcon?.let { icon ->
                val midY  = item.top + (itemH - icon.intrinsicHeight) / 2
                // This mirrors the add icon. With clampedX of -130 and a 48 px icon, the icon
                // spans item.right - 89 to item.right - 41. The check passes only when the icon
                // width is at most the strip width.
                val right = item.right + (clampedX + icon.intrinsicWidth) / 2
                val left  = right - icon.intrinsicWidth
                val bottom= midY + icon.intrinsicHeight
                if (left >= item.right + clampedX) {
                    DrawableCompat.setTint(icon, iconTint)
                    icon.setBounds(left.toInt(), midY, right.toInt(), bottom)
                    icon.draw(c)
                }
            }
        }

        // The row is translated here instead of through super.onChildDraw, so it stops at the
        // clamp even while the finger keeps moving.
        item.translationX = clampedX
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // This puts the row back at rest once the gesture ends or the swipe is handled.
        viewHolder.itemView.translationX = 0f
    }
}
