/*
 * Reserves space above the first row of a RecyclerView and draws one inflated header view in that
 * space. getItemOffsets measures the header at the list's width and uses its height as the top
 * offset for position 0. With a GridLayoutManager it applies that offset to every position below
 * spanCount instead. onDraw then draws the header just above the topmost child when that child is
 * in the first row, so the header scrolls away with the list. A single headerView is measured,
 * laid out and drawn on every pass, and setBackgroundColor and updateHeaderText change it in
 * place.
 */
package com.lorrorel.user.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.R

/**
 * HeaderItemDecoration class draw header on top of the give view
 *
 * @param context the current context
 * @param headerText the headerTest present on top of the View
 */
class HeaderItemDecoration(context: Context, var headerText: String, var backgroundColor: Int? = null) : RecyclerView.ItemDecoration() {

    /**
     * Inflated once with no parent, so it only serves as something to draw onto the canvas; the
     * constructor's headerText and backgroundColor are applied here, and later changes go through
     * the two setters.
     */
    val headerView: View? = LayoutInflater.from(context).inflate(R.layout.item_fav_header, null, false).also {
        it?.findViewById<TextView>(R.id.tvTitle)?.text = headerText
        backgroundColor?.let { color -> it?.setBackgroundColor(color) }
    }

    fun drawHeader(c: Canvas, recyclerView: RecyclerView, view: View) {
        headerView?.let { headerView ->
            headerView.measure(
                    MeasureSpec.makeMeasureSpec(recyclerView.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // The width is forced to the list's width and the height is left to the content; the
            // view is laid out at the origin, and the canvas translation below positions it.
            headerView.layout(0, 0, recyclerView.width, headerView.measuredHeight)

            val saveCount = c.save()
            try {
                // Puts the header's bottom edge on the child's top edge; for example, with a 48 px
                // header and the child's top at 48 px it draws from y = 0, and after a 30 px
                // scroll it draws from y = -30.
                c.translate(0F, (view.top - headerView.measuredHeight).toFloat())
                headerView.draw(c)
            } finally {
                // Undoes the translation even if draw throws, so later drawing on this canvas is
                // not shifted.
                c.restoreToCount(saveCount)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        when (layoutManager) {
            is GridLayoutManager -> {
                // Every cell of the first row gets the offset so the row stays aligned; with
                // spanCount 3, positions 0, 1 and 2 each move down by the header's height.
                if (position < layoutManager.spanCount) {
                    headerView?.let { headerView ->
                        headerView.measure(
                            MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        outRect.top = headerView.measuredHeight
                    }
                }
            }

            else -> {
                if (position == 0) {
                    headerView?.let { headerView ->
                        headerView.measure(
                            MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        outRect.top = headerView.measuredHeight
                    }
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // With no child there is nothing to anchor the header to.
        if (parent.childCount == 0)
            return

        val layoutManager = parent.layoutManager
        when (layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                // Index 0 is the topmost laid-out child; once the first row scrolls out of the
                // laid-out set, the header stops being drawn.
                val topChild = parent.getChildAt(0)
                val topChildPosition = parent.getChildAdapterPosition(topChild)
                if (topChildPosition < spanCount) {
                    drawHeader(c, parent, topChild!!)
                }
            }

            else -> {
                val currentFirstVisibleItem = parent.getChildAt(0)
                val topChildPosition = parent.getChildAdapterPosition(currentFirstVisibleItem)
                if (topChildPosition == 0) {
                    drawHeader(c, parent, currentFirstVisibleItem!!)
                }
            }
        }
    }

    /**
     * set the background color
     * @param backgroundColor integer represents the color
     */
    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        // The drawn view itself is recoloured, not just the stored value.
        headerView?.setBackgroundColor(backgroundColor)
    }

    fun updateHeaderText(newText: String) {
        headerText = newText
        // Only the text changes here; the next getItemOffsets call re-measures the view, so a
        // height change takes effect from that pass.
        headerView?.let {
            val textView = it.findViewById<TextView>(R.id.tvTitle)
            textView?.text = newText
        }
    }
}
