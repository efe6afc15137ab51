/*
 * Shows invoice Detail rows in a RecyclerView and picks one of three row layouts from each row's
 * type, using the normal layout when the type is missing or unmatched. A header row can hold a
 * nested list of its contents, shown through InvoiceItemAdapter, which builds only normal and
 * total rows. Every holder fills title, subtitle, amount and icon through the shared
 * updateCommandFields and then sets its own margins and dividers. Tapping a header row calls the
 * single onClick callback.
 */
package com.lorrorel.invoice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.invoice.databinding.ItemInvoiceBinding
import com.lorrorel.invoice.databinding.ItemInvoiceHeaderBinding
import com.lorrorel.invoice.databinding.ItemInvoiceTotalBinding
import com.lorrorel.invoice.models.Detail
import com.lorrorel.invoice.models.InvoiceDetailType

class InvoiceAdapter(
    private val dataItems: List<Detail>,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once per adapter from 16 through getDpToPx and reused by every normal and total row
     * in the outer list.
     */
    private val margin = 16.getDpToPx()

    override fun getItemCount(): Int = dataItems.size
    /**
     * A Detail with a null type reports NORMAL, so every position maps to a layout that
     * onCreateViewHolder can build.
     */
    override fun getItemViewType(position: Int) = dataItems[position].type?.type ?: InvoiceDetailType.NORMAL.type

    /**
     * Dispatches on the holder class, and each of the three holders binds the same Detail at this
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InvoiceHolder)
            holder.bind(dataItems[position])
        else if (holder is InvoiceHeaderHolder)
            holder.bind(dataItems[position])
        else if (holder is InvoiceTotalHolder)
            holder.bind(dataItems[position])
    }

    /**
     * Any view type other than NORMAL, TOTAL or HEADER gets the normal row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            InvoiceDetailType.NORMAL.type -> {
                InvoiceHolder(
                    ItemInvoiceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            InvoiceDetailType.TOTAL.type
            -> {
                InvoiceTotalHolder(
                    ItemInvoiceTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            InvoiceDetailType.HEADER.type -> {
                InvoiceHeaderHolder(ItemInvoiceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> InvoiceHolder(
                ItemInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    inner class InvoiceHeaderHolder(private val binding: ItemInvoiceHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once when the holder is created, so it stays with the holder
            // through recycling and is not given the row's data.
            binding.root.setOnClickListener { onClick.invoke() }
        }

        fun bind(item: Detail) {
            updateCommandFields(binding.tvTitle, binding.tvMsg, binding.tvPrice, binding.ivIcon, item)
            // A new InvoiceItemAdapter is attached on each bind when contents has entries, and
            // otherwise the nested list is hidden. The divider is visible in both cases.
            if (!item.contents.isNullOrEmpty()) {
                binding.rcvDetail.adapter = InvoiceItemAdapter(item.contents)
                binding.rcvDetail.visibility = View.VISIBLE
                binding.dv.visibility = View.VISIBLE
            } else {
                binding.rcvDetail.visibility = View.GONE
                binding.dv.visibility = View.VISIBLE
            }
            // This runs after updateCommandFields and overrides the visibility it chose, so a
            // header never shows its subtitle.
            binding.tvMsg.visibility = View.GONE
        }
    }

    inner class InvoiceTotalHolder(private val binding: ItemInvoiceTotalBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Detail) {
            updateCommandFields(binding.tvTitle, binding.tvMsg, binding.tvPrice, binding.ivIcon, item)
            binding.clItemInvoice.setMargins(margin, 0, margin)
            // The top divider is hidden only when the total is the first row of the outer list,
            // for example a list that starts with a total at position 0.
            binding.dvTop.visibility = if (absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
        }
    }

    inner class InvoiceHolder(private val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Detail) {
            updateCommandFields(binding.tvTitle, binding.tvMsg, binding.tvPrice, binding.ivIcon, item)
            binding.clItemInvoice.setMargins(margin, 0, margin)
            // Normal rows in the outer list always show the bottom divider, while nested items
            // hide it on their last entry.
            binding.dvBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Has no click callback and no header layout, so a HEADER-typed entry in a header's contents
     * is shown with the normal item layout.
     */
    class InvoiceItemAdapter(
        private val dataItems: ArrayList<Detail>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = dataItems.size
        override fun getItemViewType(position: Int) =
            dataItems[position].type?.type ?: InvoiceDetailType.NORMAL.type

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Any holder that is not one of the two nested classes is left unbound.
            if (holder is InvoiceItemViewHolder)
                holder.bind(dataItems[position])
            else if (holder is InvoiceTotalHolder)
                holder.bind(dataItems[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                InvoiceDetailType.NORMAL.type -> {
                    InvoiceItemViewHolder(
                        ItemInvoiceBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                    )
                }
                InvoiceDetailType.TOTAL.type
                -> {
                    InvoiceTotalHolder(
                        ItemInvoiceTotalBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                    )
                }
                else -> InvoiceItemViewHolder(
                    ItemInvoiceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }

        inner class InvoiceItemViewHolder(private val binding: ItemInvoiceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Detail) {
                // The position is checked against this list's last index. In a list of three,
                // positions 0 and 1 show the divider and position 2 hides it.
                updateCommandFields(binding.tvTitle, binding.tvMsg, binding.tvPrice, binding.ivIcon, item)
                // No bottom divider under the last item
                binding.dvBottom.visibility =
                    if (absoluteAdapterPosition != dataItems.lastIndex) View.VISIBLE else View.GONE
            }
        }

        /**
         * Unlike the outer total holder, it does not call setMargins, so the inflated layout keeps
         * its own spacing.
         */
        inner class InvoiceTotalHolder(private val binding: ItemInvoiceTotalBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Detail) {
                updateCommandFields(binding.tvTitle, binding.tvMsg, binding.tvPrice, binding.ivIcon, item)
                binding.dvTop.visibility =
                    if (absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Lives in the companion so the inner holders and the nested adapter's holders can all
         * call it without an adapter instance.
         */
        private fun updateCommandFields(
            title: TextView,
            message: TextView,
            value: TextView,
            image: ImageView,
            detail: Detail
        ) {
            title.text = detail.title
            value.text = detail.amount

            // The subtitle view is hidden when the subtitle is null or empty. Its text is still
            // assigned, so a hidden view holds the empty or null value.
            message.visibility = if (detail.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            message.text = detail.subtitle
            // When detail.icon is set, it is loaded through loadUrl with the default drawable as
            // the second argument and the image is shown. When it is null, the image is hidden,
            // which also clears any visibility left from a recycled row.
            detail.icon?.let {
                image.loadUrl(it, R.drawable.ic_lorrorel_default)
                image.visibility = View.VISIBLE
            } ?: run {
                image.visibility = View.GONE
            }
        }
    }
}
