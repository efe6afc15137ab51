/*
 * Draws section titles over a RecyclerView of beneficiaries and reserves room for them above the
 * first row of each section. getItemOffsets and onDrawOver both ask a SectionCallback, by adapter
 * position, whether a row starts a section and what its title is. The companion's
 * getSectionCallback derives both answers from each beneficiary's type. One header view is
 * inflated and measured lazily on the first draw, then reused on every frame, with its text
 * rewritten before each draw. With sticky set, a title is pinned at the top edge while its row has
 * scrolled above it.
 */
package com.lorrorel.money.presentation.beneficiary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemListHeaderWithCountsBinding
import com.lorrorel.money.data.models.BeneficiaryPageModel
import com.lorrorel.money.data.models.BeneficiaryType

class ContactHeaderDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    /**
     * A single title view inside headerView; its text is overwritten before each draw, so the same
     * view renders every section title.
     */
    private lateinit var header: TextView
    private lateinit var headerView: LinearLayout
    /**
     * A row at NO_POSITION also gets the offset, because the callback from getSectionCallback
     * treats that position as a section start.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)

        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The header is inflated and measured only once, so it keeps the size taken from the
        // parent's width at this first draw.
        if (!::headerView.isInitialized) {
            fixLayoutSize(parent)
        }

        // Holds the last drawn title so each title is drawn at most once per frame. Starting empty
        // means the topmost visible row always draws its title, which is what keeps a sticky
        // header visible in the middle of a section.
        var previousHeader = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)!!
            val position = parent.getChildAdapterPosition(child)
            val title = sectionCallback.getSectionHeader(position)
            header.text = title
            // Example: visible rows titled A, A, B draw A over the first row and B over the third.
            // The second A row is skipped unless isSection reports that it starts a section.
            if (title != null && (previousHeader != title || sectionCallback.isSection(position))) {
                drawHeader(c, child, headerView)
                previousHeader = title
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: LinearLayout) {
        val save = c.save()
        try {
            if (sticky) {
                // Clamps the header to y 0 once its row is less than one header height from the
                // top. For example, child.top 20 and height 48 give max(0, -28) = 0.
                c.translate(0f, 0.coerceAtLeast(child.top - headerView.height).toFloat())
            } else {
                c.translate(0f, (child.top - headerView.height).toFloat())
            }
            headerView.draw(c)
        } finally {
            // Restoring to the saved count undoes the translation even if draw throws, so the next
            // header starts from the canvas's untranslated origin.
            c.restoreToCount(save)
        }
    }

    private fun fixLayoutSize(parent: ViewGroup) {
        val binding = ItemListHeaderWithCountsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        binding.root.setBackgroundColor(Color.parseColor("#F2F2F2"))
        binding.tvCounts.isVisible = false

        headerView = binding.root
        header = headerView.findViewById(R.id.tvMonth)
        val counts = headerView.findViewById<View>(R.id.tvCounts) as TextView

        // Specs for parent, minus its padding
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            View.MeasureSpec.makeMeasureSpec(
                parent.width,
                View.MeasureSpec.EXACTLY
            ),
            parent.paddingStart + parent.paddingEnd,
            headerView.layoutParams.width
        )
        // The height is left unspecified so the header takes its natural height under its own
        // layout params rather than the list's height.
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            View.MeasureSpec.makeMeasureSpec(
                parent.height,
                View.MeasureSpec.UNSPECIFIED
            ),
            parent.paddingTop + parent.paddingBottom,
            headerView.layoutParams.height
        )

        // Measure & layout child
        headerView.measure(childWidthSpec, childHeightSpec)
        // The header is laid out at the origin; drawHeader positions it by translating the canvas
        // instead of laying it out again.
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
    }

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): String?
    }

    companion object {
        fun getSectionCallback(context: Context, beneficiaries: List<BeneficiaryPageModel>): SectionCallback {
            return object : SectionCallback {

                override fun isSection(position: Int): Boolean {
                    // An empty list or NO_POSITION counts as a section start, so getItemOffsets
                    // reserves header space in those cases.
                    return if (position == RecyclerView.NO_POSITION || beneficiaries.isEmpty()) true else {
                        // At position 0 getOrNull gives null, so the first item always starts a
                        // section. Any item whose title differs from the previous item's starts one too.
                        val previousItem = beneficiaries.getOrNull(position.minus(1))
                        previousItem == null || getSectionHeader(position.minus(1)) != getSectionHeader(position)
                    }
                }

                /**
                 * Positions must lie within beneficiaries as it is at call time; an index past its
                 * end throws rather than returning null.
                 */
                override fun getSectionHeader(position: Int): String? {
                    return when {
                        beneficiaries.isEmpty() -> null
                        position == RecyclerView.NO_POSITION -> null
                        else -> when (beneficiaries[position].type) {
                            BeneficiaryType.RECENT_CONTACT -> context.getString(com.lorrorel.money.R.string.gmoney_recent_contacts)
                            // Both types map to the same title, so adjacent rows of these two
                            // types stay in one section.
                            BeneficiaryType.PHONE_CONTACT,
                            BeneficiaryType.HAS_NO_PERMISSION,
                            -> context.getString(com.lorrorel.money.R.string.gmoney_phone_contacts)
                            BeneficiaryType.AVAILABLE_ON_LORROREL -> context.getString(com.lorrorel.money.R.string.gmoney_contacts_available_on_lorrorel)
                            // Rows with no type get no title and draw no header. Two adjacent
                            // untyped rows compare equal in isSection, so the second one starts no
                            // section.
                            null -> null
                        }
                    }
                }
            }
        }
    }
}
