/*
 * Shows invoice Detail lines in a list whose row layout depends on each item's type.
 * getItemViewType maps the item's type code, or NORMAL when it is absent, to a view type.
 * onCreateViewHolder then inflates a total, special or fallback row, and onBindViewHolder fills
 * only the total and special rows. updateList swaps the backing list and notifies the adapter
 * through a DiffUtil pass.
 */
package com.lorrorel.intercity.presentation.tripsummary

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.courier.courierConfirmTrip.Detail
import com.lorrorel.courier.courierConfirmTrip.InvoiceDetailType
import com.lorrorel.courier.databinding.ItemCourierConfirmInvoiceSpecialBinding
import com.lorrorel.courier.databinding.ItemCourierConfirmInvoiceTotalBinding

class IntercityTripSummaryAdapter(
    private val appImageLoader: AppImageLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed only through updateList. DiffCallback receives this same list as its old side.
     */
    private val invoices = ArrayList<Detail>()

    override fun getItemCount(): Int {
        return invoices.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type falls back to NORMAL, which onCreateViewHolder does not match, so such items
        // get the fallback row.
        return invoices[position].type?.type ?: InvoiceDetailType.NORMAL.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val invoiceDetail = invoices[position]
        // UnknownTypeHolder rows fall through both checks and are never bound.
        if (holder is CourierConfirmInvoiceTotalViewHolder) {
            holder.bind(invoiceDetail)
        } else if (holder is CourierConfirmInvoiceSpecialViewHolder) {
            holder.bind(invoiceDetail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            InvoiceDetailType.TOTAL.type -> {
                CourierConfirmInvoiceTotalViewHolder(
                    ItemCourierConfirmInvoiceTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
            InvoiceDetailType.SPECIAL.type -> {
                CourierConfirmInvoiceSpecialViewHolder(
                    ItemCourierConfirmInvoiceSpecialBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
            else -> {
                UnknownTypeHolder(
                    ItemUnknownTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
        }
    }

    inner class CourierConfirmInvoiceTotalViewHolder(val binding: ItemCourierConfirmInvoiceTotalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoiceDetail: Detail) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
            // null color skips parsing, and the text color is then left untouched.
            val color = invoiceDetail.color?.let {
                Color.parseColor(it)
            }

            // Total rows hide the icon only when it is null, while special rows also hide it for
            // an empty string.
            binding.ivIcon.isVisible = invoiceDetail.icon != null
            appImageLoader.load(binding.ivIcon, invoiceDetail.icon, 0)

            binding.tvTitle.text = invoiceDetail.title
            binding.tvValue.text = invoiceDetail.amount?.trim()

            if (color != null) {
                binding.tvTitle.setTextColor(color)
                binding.tvValue.setTextColor(color)
            }
            // The divider is hidden on the last row. With three items, rows 0 and 1 show it and
            // row 2 does not.
            binding.dv.isVisible = invoices.size != 1 && absoluteAdapterPosition != invoices.lastIndex
        }
    }

    inner class CourierConfirmInvoiceSpecialViewHolder(val binding: ItemCourierConfirmInvoiceSpecialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoiceDetail: Detail) {
            val color = invoiceDetail.color?.let {
                Color.parseColor(it)
            }

            binding.ivIcon.isVisible = !invoiceDetail.icon.isNullOrEmpty()
            appImageLoader.load(binding.ivIcon, invoiceDetail.icon, 0)

            binding.tvTitle.text = invoiceDetail.title
            binding.tvValue.text = invoiceDetail.amount?.trim()

            color?.let {
                binding.tvTitle.setTextColor(color)
                binding.tvValue.setTextColor(color)
            }
            binding.dv.isVisible = invoices.size != 1 && absoluteAdapterPosition != invoices.lastIndex
        }
    }

    class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun updateList(newItems: List<Detail>) {
        /**
         * The diff must run before clear, because the callback's old list is invoices itself, not
         * a copy; clearing first would compare the new items with themselves. Dispatch comes after
         * addAll, so the adapter already reports the new size when notified.
         */
        val diffCallback = DiffCallback(newItems, invoices)
        val result = DiffUtil.calculateDiff(diffCallback)
        invoices.clear()
        invoices.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    class DiffCallback(private val newList: List<Detail>, private val oldList: List<Detail>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Items match by equals, but contents match only by reference. An equal item that arrives
         * as a new instance counts as the same row with changed contents, so it is rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] === newList[newItemPosition]
        }
    }
}
