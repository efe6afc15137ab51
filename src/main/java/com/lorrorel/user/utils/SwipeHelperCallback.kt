/*
 * Lets a cart row slide left to reveal content behind it and stay partly open instead of being
 * removed. A threshold of 2 and a tenfold escape velocity make a completed swipe hard to reach,
 * and onSwiped does nothing if one happens. The row's tag records whether it is held open, and
 * setClamp sets the open distance. onChildDraw turns the finger offset into a translation between
 * 0 and minus half the view's width. The owner calls removePreviousClamp to close the last
 * released row once another row is touched.
 */
package com.lorrorel.user.utils

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.R
import com.lorrorel.user.adapter.CheckoutCartAdapter
import kotlin.math.max
import kotlin.math.min

class SwipeHelperCallback : ItemTouchHelper.Callback() {

    /**
     * currentPosition is set when a row is selected and previousPosition when one is cleared;
     * differing values tell removePreviousClamp that another row was touched.
     */
    private var currentPosition: Int? = null
    private var previousPosition: Int? = null
    private var currentDx = 0f
    private var clamp = 0f

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int { //calculates what to do when swiping
        return makeMovementFlags(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        )
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 10
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // The threshold is queried when the row is released, so it also decides the open state. A
        // closed row dragged at least clamp to the left is marked open, and any other release
        // closes it. With a clamp of 200, a currentDx of -250 opens the row. Both branches return
        // 2.
        val alreadyExpanded = viewHolder.itemView.tag as? Boolean ?: false
        return if (!alreadyExpanded && currentDx <= -clamp) {
            viewHolder.itemView.tag = true
            2f
        } else {
            viewHolder.itemView.tag = false
            2f
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Required by ItemTouchHelper.Callback; nothing to do on swipe
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val view = getView(viewHolder)
            val isClamped = viewHolder.itemView.tag as? Boolean ?: false
            // This is the furthest left the row may go, for example -300 for a 600 px view.
            val x = -view.width.toFloat() / 2
            // An open row starts from -clamp and adds the finger offset while dragged, then rests
            // at -clamp once released; a closed row follows dX directly.
            val x1 = if (isClamped) {
                if (isCurrentlyActive) dX - clamp else -clamp
            } else {
                dX
            }
            // min with 0 blocks rightward moves, and max stops at half the width. With width 600
            // and clamp 200, an open row dragged by -150 gives -350, which is cut to -300.
            // getSwipeThreshold reads this value.
            currentDx = max(x, min(x1, 0f))
            // The default UI util moves only the swipeView child, so the rest of the item stays in
            // place behind it.
            getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                view,
                currentDx,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.run {
            currentPosition = absoluteAdapterPosition
            getDefaultUIUtil().onSelected(getView(this))
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // This reset keeps a stale offset from counting at the next release check.
        currentDx = 0f
        getDefaultUIUtil().clearView(getView(viewHolder))
        previousPosition = viewHolder.absoluteAdapterPosition
    }

    /**
     * Does nothing while the same row is touched again. Otherwise it snaps the previously released
     * row shut and forgets it. If that row has no holder on screen, previousPosition is kept for a
     * later call.
     */
    fun removePreviousClamp(recyclerView: RecyclerView) {
        if (currentPosition == previousPosition) {
            return
        }
        previousPosition?.let {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(it) ?: return
            getView(viewHolder).translationX = 0f
            viewHolder.itemView.tag = false
            previousPosition = null
        }
    }

    fun setClamp(clamp: Float) {
        this.clamp = clamp
    }

    companion object {
        @JvmStatic
        fun getView(holder: RecyclerView.ViewHolder?): View {
            when (holder) {
                is CheckoutCartAdapter.ViewHolder -> {
                    return holder.itemView.findViewById(R.id.swipeView)
                }
                else -> {
                    throw Exception("Check add your adapter view holder here")
                }
            }
        }
    }
}
