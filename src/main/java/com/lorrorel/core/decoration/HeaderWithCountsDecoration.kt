/*
 * Draws section headers, with an optional plural count, over a RecyclerView, and reserves
 * headerOffset pixels above each section start so the headers sit in that gap. getItemOffsets
 * makes the room. onDrawOver inflates and measures one header view on its first call and reuses it
 * afterwards, rewriting its two texts for each visible child before drawing. Section boundaries
 * and titles come from a SectionCallback, and getSectionCallback builds one from a History list in
 * which Header entries mark the sections.
 */
package com.lorrorel.core.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.PluralsRes
import androidx.core.graphics.withSave
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemListHeaderWithCountsBinding
import com.lorrorel.core.models.History
import com.lorrorel.core.models.History.Header
import com.lorrorel.core.utils.FontCache

class HeaderWithCountsDecoration(
    @PluralsRes val plurals: Int = 0,
    @ColorInt val headerColor: Int = Color.BLACK,
    val headerTextSize: Float = 16f,
    @ColorInt val headerBgColor: Int = Color.parseColor("#F1F1F1"),
    val headerOffset: Int,
    val sticky: Boolean = true,
    val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    /**
     * Built on the first onDrawOver and kept for later frames; header and headerCount point at its
     * two text views.
     */
    private var headerView: LinearLayout? = null
    private var header: TextView? = null
    private var headerCount: TextView? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Position 0 always gets the gap, as does any position the callback treats as a section,
        // which for getSectionCallback includes NO_POSITION.
        if (sectionCallback.isSection(pos) || pos == 0) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Header View
        if (headerView == null) {
            val binding =
                ItemListHeaderWithCountsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            // Header Text
            binding.tvMonth.setTextColor(headerColor)
            binding.tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, headerTextSize)
            // Headers smaller than 16sp switch to the bold font from FontCache; 16sp and above
            // keep the layout's typeface.
            if (headerTextSize < 16f) {
                binding.tvMonth.typeface = FontCache.get(R.font.bold, binding.root.context)
            }

            // Header View
            binding.root.setBackgroundColor(headerBgColor)
            // The header height equals the reserved gap, so the drawn header fills the space made
            // in getItemOffsets.
            binding.root.layoutParams.height = headerOffset
            headerView = binding.root
            header = headerView?.findViewById<View>(R.id.tvMonth) as TextView
            headerCount = headerView?.findViewById<View>(R.id.tvCounts) as TextView
            val view = headerView!!

            // Specs for parent (RecyclerView)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

            // Specs for children (headers)
            val childWidthSpec =
                    ViewGroup.getChildMeasureSpec(
                            widthSpec,
                            parent.paddingStart + parent.paddingEnd,
                            view.layoutParams.width
                    )
            // The height spec resolves from the fixed layout height set above, so the parent's
            // UNSPECIFIED height does not change it.
            val childHeightSpec =
                    ViewGroup.getChildMeasureSpec(
                            heightSpec,
                            parent.paddingTop + parent.paddingBottom,
                            view.layoutParams.height
                    )
            view.measure(childWidthSpec, childHeightSpec)
            // The view is laid out at the origin; onDrawOver places it by translating the canvas
            // instead.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // Starts empty so the first visible child with a non-empty title draws a header; after
        // that, a header is drawn again only when the title changes or the child is itself a
        // section.
        var previousHeader: String? = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPos: Int = parent.getChildAdapterPosition(child)
            val (first, second) = sectionCallback.getSectionHeader(childPos)
            header?.text = first
            // A plurals id of 0 means no count is shown; otherwise the count both picks the
            // quantity form and fills its argument.
            if (plurals == 0) {
                headerCount?.text = null
            } else {
                headerCount?.text =
                    header?.context?.resources?.getQuantityString(plurals, second, second)
            }

            if ((previousHeader != first && first.isNotEmpty()) ||
                    sectionCallback.isSection(childPos)
            ) {
                val headerView = headerView
                c.withSave {
                    // Sticky mode clamps the offset at 0 so the header never moves above the top
                    // edge; for example, child.top 30 and header height 50 give 0 when sticky and
                    // -20 otherwise.
                    translate(
                        0f,
                        if (sticky) 0.coerceAtLeast(child.top - (headerView?.height ?: 0))
                            .toFloat()
                        else (child.top - (headerView?.height ?: 0)).toFloat()
                    )
                    // The same view is drawn for each qualifying child, carrying the texts set for
                    // that child just above.
                    headerView?.draw(c)
                }
                previousHeader = first
            }
        }
    }

    /**
     * Supplies section boundaries and, for any adapter position, the title and count of its
     * section.
     */
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): Pair<String, Int>
    }

    companion object {
         fun  <T> getSectionCallback( histories : List<History<T>>): SectionCallback {
        return object : SectionCallback {
            override fun isSection(position: Int): Boolean {
                // Returns true for NO_POSITION, position 0, an empty list or a Header entry, so
                // all of these get a header gap and a header draw.
                return position == RecyclerView.NO_POSITION || position == 0 || histories.isEmpty() || (position < histories.size && histories[position] is Header<*>)
            }

            override fun getSectionHeader(position: Int): Pair<String, Int> {
                // Out-of-range positions yield an empty title, which on its own does not trigger a
                // header draw.
                if (histories.isEmpty() || position >= histories.size) return Pair("", 0)
                if (position == RecyclerView.NO_POSITION) {
                    // NO_POSITION falls back to the first entry, which the cast requires to be a
                    // Header.
                    val header = (histories.first() as Header)
                    return Pair(header.key ?: "", header.count)
                }
                if (histories[position] is Header<*>) {
                    val header = histories[position] as Header
                    return Pair(header.key ?: "", header.count)
                }
                // Looks back to the nearest Header, so this also relies on entry 0 being a Header.
                val headerIndex = (position - 1 downTo 0).firstOrNull { histories[it] is Header<*> }
                if (headerIndex != null) {
                    val header = histories[headerIndex] as Header
                    return Pair(header.key ?: "", header.count)
                }
                return Pair("TAG", 0)
            }
        }
        }
    }
}
