/*
 * Draws a text header above each section of a list, asking the SectionCallback where sections
 * start and what their titles are. getItemOffsets reserves headerOffset pixels above rows that get
 * a header. onDrawOver draws one shared header view, inflated and measured once, over each visible
 * row whose title changes or that starts a section. The layout is chosen by isProductList first,
 * then isDvsContactHeader, and it needs a TextView with id tvDateSeparator. In sticky mode the top
 * header stays pinned instead of scrolling off.
 */
package com.lorrorel.user.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.R

/**
 * Draws section headers above the items of a list, optionally sticking them to the top.
 */
internal class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback,
    private val isProductList: Boolean = false,
    private val isDvsContactHeader: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * This one view is never attached to the RecyclerView. It is only re-titled and drawn onto the
     * list's canvas, once per header.
     */
    private var headerView: View? = null
    private var header: TextView? = null

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Position 0 gets space even when isSection says no, so the first row has room for a
        // header whenever its title is non-empty.
        val pos = parent.getChildAdapterPosition(view)
        if ((sectionCallback.isSection(pos) || pos == 0) &&
            !TextUtils.isEmpty(sectionCallback.getSectionHeader(pos))) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The view is inflated lazily because the parent's size is known only when drawing starts;
        // it is not measured again if the list is resized later.
        if (headerView == null) {
            val inflater = LayoutInflater.from(parent.context)

            //noinspection AndroidLintInflateParams
            headerView = when {
                isProductList -> inflater.inflate(
                    R.layout.layout_sticky_product_header, parent, false
                )
                isDvsContactHeader -> inflater.inflate(
                    R.layout.layout_dvs_contact_sticky_header, parent, false
                )
                else -> inflater.inflate(
                    R.layout.layout_history_date, parent, false
                )
            }
            header = headerView?.findViewById<View>(R.id.tvDateSeparator) as TextView
            val v = headerView!!

            // Specs for parent (RecyclerView)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            // An UNSPECIFIED height lets the header take its natural height instead of being
            // bounded by the list.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

            // Specs for children (headers)
            val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingStart + parent.paddingEnd, v.layoutParams.width)
            // getChildMeasureSpec subtracts the list padding and applies the header layout's own
            // params, giving the header the same constraints a real child would get.
            val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, v.layoutParams.height)

            v.measure(childWidthSpec, childHeightSpec)
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        }

        // This holds the last drawn title, so neighbouring rows sharing a title draw one header
        // unless a row is marked as a new section. It starts empty, so the first visible titled
        // row always gets a header.
        var previousHeader: CharSequence = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            val title = sectionCallback.getSectionHeader(position)
            // The text is set before any draw below, so each drawn header shows the title of the
            // row it sits over.
            header?.text = title

            if (!TextUtils.isEmpty(title) &&
                (previousHeader != title || sectionCallback.isSection(position))) {
                val v = headerView
                val save = c.save()
                try {
                    if (sticky) {
                        // The header sits just above the child but never above y = 0, which keeps
                        // the first visible section's header pinned. With a 60 px header, a child
                        // top of 20 gives 0 and a child top of 200 gives 140.
                        val delta = (child.top - (v?.height ?: 0)).coerceAtLeast(0).toFloat()
                        c.translate(0f, delta)
                    } else {
                        // The header is placed directly above the child, in the gap from
                        // getItemOffsets, and scrolls off the top together with the row.
                        c.translate(0f, (child.top - (v?.height ?: 0)).toFloat())
                    }
                    v?.draw(c)
                } finally {
                    // Restoring to the saved count undoes the translate even if drawing throws, so
                    // each header starts from an untranslated canvas.
                    c.restoreToCount(save)
                }
                previousHeader = title
            }
        }
    }
}
