/*
 * Shows invoice detail rows in a RecyclerView, picking one of three row layouts from each item's
 * type value and using the plain row layout for a null or unknown type. Header rows with nested
 * contents host a second adapter for those contents, and tapping the header shows or hides that
 * nested list while turning its arrow. The arrow view's tag holds the expanded state. Every holder
 * fills title, subtitle, amount and icon through one shared companion helper, then sets margins,
 * dividers and backgrounds from its position against the list's last index.
 */
package com.lorrorel.invoice.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.invoice.databinding.ItemInvoiceDetailsBinding
import com.lorrorel.invoice.databinding.ItemInvoiceDetailsHeaderBinding
import com.lorrorel.invoice.databinding.ItemInvoiceDetailsTotalBinding
import com.lorrorel.invoice.models.Detail
import com.lorrorel.invoice.models.InvoiceDetailType
import com.lorrorel.invoice.models.SectionName

/**
 * Every bind reads dataItems by index and compares against its lastIndex, so changing this list
 * without notifying the adapter leaves rows, dividers and header styling stale.
 */
internal class InvoiceDetailsAdapter(val dataItems: MutableList<Detail>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once per adapter from 16 dp, then passed as the first and third argument of
     * setMargins on normal and total rows.
     */
    private val margin = getDpToPx(16)
    override fun getItemCount(): Int = dataItems.size

    override fun getItemViewType(position: Int): Int {
        // A null type becomes NORMAL's value, and onCreateViewHolder turns that value into a
        // layout.
        return dataItems[position].type?.type ?: InvoiceDetailType.NORMAL.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by class, not by view type; a holder of any other class is left
        // unbound.
        when (holder) {
            is InvoiceHolder -> {
                holder.bind(dataItems[position])
            }

            is InvoiceHeaderHolder -> {
                holder.bind(dataItems[position])
            }
            is InvoiceTotalHolder -> {
                holder.bind(dataItems[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates with attachToRoot false because RecyclerView attaches the row view
        // itself. Any unlisted view type falls to the else branch and gets the same plain layout
        // as NORMAL.
        return when (viewType) {
            InvoiceDetailType.NORMAL.type -> {
                val binding = ItemInvoiceDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InvoiceHolder(binding)
            }

            InvoiceDetailType.TOTAL.type -> {
                val binding = ItemInvoiceDetailsTotalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InvoiceTotalHolder(binding)
            }

            InvoiceDetailType.HEADER.type -> {
                val binding = ItemInvoiceDetailsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InvoiceHeaderHolder(binding)
            }

            else -> {
                val binding = ItemInvoiceDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InvoiceHolder(binding)
            }
        }
    }

    inner class InvoiceHolder(val binding: ItemInvoiceDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: Detail) {
            binding.apply {
                updateCommandFields(tvTitle, tvMsg, tvPrice, ivIcon, detail)

                clItemInvoice.setMargins(margin, 0, margin)
                // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the
                // same height as the others.
                dvBottom.visibility =
                    if (absoluteAdapterPosition == dataItems.lastIndex) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    inner class InvoiceTotalHolder(val binding: ItemInvoiceDetailsTotalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: Detail) {
            binding.apply {
                updateCommandFields(tvTitle, tvMsg, tvPrice, ivIcon, detail)
                clItemInvoice.setMargins(margin, 0, margin)
            }
        }
    }

    inner class InvoiceHeaderHolder(val binding: ItemInvoiceDetailsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(detail: Detail) {
            binding.apply {
                // A header is tappable only when it is not the last row and its section is not
                // PAYMENT_DETAILS. Example: with 3 rows, a header at position 2 takes the else
                // branch and gets the tinted zigzag background and no click listener.
                if (dataItems.lastIndex != absoluteAdapterPosition && detail.sectionName !== SectionName.PAYMENT_DETAILS) {
                    ivViewInvoiceDetails.visibility = View.VISIBLE
                    clHeader.setOnClickListener(this@InvoiceHeaderHolder)
                    root.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    // Holders are recycled, so the listener must be cleared here. Otherwise a
                    // holder once bound as a tappable header would keep reacting to taps.
                    clHeader.setOnClickListener(null)
                    ivViewInvoiceDetails.visibility = View.GONE
                    root.setBackgroundResource(com.lorrorel.invoice.R.drawable.bg_zigzag_invoice)
                    root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E8F4EB"))
                }
                updateCommandFields(tvTitle, tvMsg, tvPrice, ivIcon, detail)
                val contents = detail.contents
                if (!contents.isNullOrEmpty()) {
                    // A new nested adapter is built on every bind, so the nested list always shows
                    // this row's own contents.
                    rcvDetail.adapter = InvoiceItemAdapter(contents)

                    rcvDetail.isVisible = true
                } else {
                    // Null and empty contents both hide the nested list; the arrow is still shown
                    // when the header is tappable.
                    rcvDetail.isGone = true
                }
                // The divider is hidden for payment details, for the last row and for the row
                // just before it, with or without contents. With 5 rows (lastIndex 4), a header at
                // position 3 or 4 gets no divider.
                dvBottom.isGone =
                    detail.sectionName === SectionName.PAYMENT_DETAILS || absoluteAdapterPosition == dataItems.lastIndex
                            || absoluteAdapterPosition + 1 == dataItems.lastIndex

                // Every bind resets the arrow to the expanded state (tag true, rotation 0). Any
                // collapse done by a tap is lost when the row is bound again.
                ivViewInvoiceDetails.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        com.lorrorel.invoice.R.drawable.ic_drop_up_list_arrow
                    )
                )
                ivViewInvoiceDetails.tag = true
                ivViewInvoiceDetails.rotation = 0F
            }
        }

        /**
         * The tag holds true while the nested list is expanded. So the first tap after a bind sets
         * it to false, hides the list and turns the arrow to 180 degrees, and the next tap
         * reverses this.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.invoice.R.id.clHeader -> {
                    val ivShrinkArrow = binding.ivViewInvoiceDetails
                    val ivIsDown = ivShrinkArrow.tag

                    // The tag is an untyped value, so a null or non-Boolean tag takes the else
                    // branch and expands.
                    if (ivIsDown == true) {
                        ivShrinkArrow.tag = false
                        expandOrCollapseDetails(binding, false)
                    } else {
                        ivShrinkArrow.tag = true
                        expandOrCollapseDetails(binding, true)
                    }
                }
            }
        }

        private fun expandOrCollapseDetails(
            binding: ItemInvoiceDetailsHeaderBinding,
            isExpand: Boolean
        ) {
            binding.rcvDetail.isVisible = isExpand
            // 0 degrees marks the expanded state and 180 the collapsed one, matching the rotation
            // set in bind.
            binding.ivViewInvoiceDetails.rotation = if (isExpand) 0F else 180F
        }

    }

    /**
     * This nested class is not inner, so it cannot use the outer margin and keeps its own
     * dataItems list. It has layouts only for NORMAL and TOTAL, so HEADER and unknown types show
     * as plain rows.
     */
    class InvoiceItemAdapter(private val dataItems: ArrayList<Detail>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = dataItems.size

        override fun getItemViewType(position: Int): Int {
            return dataItems[position].type?.type ?: InvoiceDetailType.NORMAL.type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is InvoiceItemViewHolder -> {
                    holder.bind(dataItems[position])
                }

                is InvoiceTotalHolder -> {
                    holder.bind(dataItems[position])
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                InvoiceDetailType.NORMAL.type -> {
                    val binding = ItemInvoiceDetailsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    InvoiceItemViewHolder(binding)
                }

                InvoiceDetailType.TOTAL.type -> {
                    val binding = ItemInvoiceDetailsTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    InvoiceTotalHolder(binding)
                }

                else -> {
                    val binding = ItemInvoiceDetailsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    InvoiceItemViewHolder(binding)
                }
            }
        }

        inner class InvoiceItemViewHolder(val binding: ItemInvoiceDetailsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(detail: Detail) {
                binding.apply {
                    updateCommandFields(tvTitle, tvMsg, tvPrice, ivIcon, detail)
                    // The divider is hidden on the last row and on any row whose type is not
                    // NORMAL. A null type gets the plain layout but still no divider, because null
                    // is not equal to NORMAL.
                    dvBottom.visibility =
                        if (dataItems.lastIndex == absoluteAdapterPosition || detail.type != InvoiceDetailType.NORMAL) View.INVISIBLE else View.VISIBLE

                }
            }
        }

        inner class InvoiceTotalHolder(val binding: ItemInvoiceDetailsTotalBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(detail: Detail) {
                binding.apply {
                    // Unlike the outer total holder, this one sets no margins, so nested total
                    // rows keep the layout's own spacing.
                    updateCommandFields(tvTitle, tvMsg, tvPrice, ivIcon, detail)
                }
            }
        }
    }

    companion object {
        /**
         * Private to the companion, yet reachable from the holders of both adapters because they
         * are nested in the same outer class. The subtitle text is assigned even when hidden, so a
         * null or empty subtitle clears any text left from recycling. Only a null icon hides the
         * image; an empty string still shows the view and is passed to loadUrl with the default
         * drawable.
         */
        private fun updateCommandFields(
            tvTitle: TextView,
            tvMsg: TextView,
            tvPrice: TextView,
            ivIcon: ImageView,
            detail: Detail
        ) {
            tvTitle.text = detail.title
            tvPrice.text = detail.amount
            if (detail.subtitle.isNullOrEmpty()) {
                tvMsg.visibility = View.GONE
            } else {
                tvMsg.visibility = View.VISIBLE
            }
            tvMsg.text = detail.subtitle
            if (detail.icon == null) {
                ivIcon.visibility = View.GONE
            } else {
                ivIcon.visibility = View.VISIBLE
                ivIcon.loadUrl(detail.icon,R.drawable.ic_lorrorel_default)
            }
        }
    }
}
