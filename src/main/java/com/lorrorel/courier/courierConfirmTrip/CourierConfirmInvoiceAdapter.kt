/*
 * Shows a list of invoice Detail rows, picking one of three row layouts per item: total, special,
 * or a default for everything else. getItemViewType maps each row's type code to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the row to that
 * holder's bind. All three holders read the adapter's shared invoices list to decide whether to
 * draw a divider. Data enters only through updateList, which replaces the list and dispatches
 * DiffUtil changes.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.utils.FontCache
import com.lorrorel.courier.databinding.ItemCourierConfirmInvoiceBinding
import com.lorrorel.courier.databinding.ItemCourierConfirmInvoiceSpecialBinding
import com.lorrorel.courier.databinding.ItemCourierConfirmInvoiceTotalBinding

class CourierConfirmInvoiceAdapter(
    private val appImageLoader: AppImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and changed only in updateList; holders read its lastIndex at bind
     * time, so it must match what was last dispatched.
     */
    private val invoices = ArrayList<Detail>()

    override fun getItemCount(): Int {
        return invoices.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row with no type falls back to NORMAL, and onCreateViewHolder also uses the default
        // layout for any code other than TOTAL or SPECIAL.
        return invoices[position].type?.type ?: InvoiceDetailType.NORMAL.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        if (viewType == InvoiceDetailType.TOTAL.type) {
            return CourierConfirmInvoiceTotalViewHolder(
                ItemCourierConfirmInvoiceTotalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == InvoiceDetailType.SPECIAL.type) {
            return CourierConfirmInvoiceSpecialViewHolder(
                ItemCourierConfirmInvoiceSpecialBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return CourierConfirmInvoiceViewHolder(
                ItemCourierConfirmInvoiceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val invoice = invoices[position]
        // Dispatch is by holder class, which follows from the view type returned for the same
        // position.
        if (holder is CourierConfirmInvoiceTotalViewHolder) {
            holder.bind(invoice)
        } else if (holder is CourierConfirmInvoiceSpecialViewHolder) {
            holder.bind(invoice)
        } else if (holder is CourierConfirmInvoiceViewHolder) {
            holder.bind(invoice)
        }
    }

    inner class CourierConfirmInvoiceViewHolder(
        val binding: ItemCourierConfirmInvoiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: Detail) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read; a null
            // colour leaves the text colours untouched.
            val color = invoice.color?.let { Color.parseColor(it) } ?: null

            binding.apply {
                tvTitle.text = invoice.title
                tvSubTitle.text = invoice.subtitle
                tvCount.text = invoice.count

                // A null or empty title, subtitle or count hides its view, but the value view
                // stays visible even when amount is null.
                tvTitle.isVisible = !invoice.title.isNullOrEmpty()
                tvSubTitle.isVisible = !invoice.subtitle.isNullOrEmpty()
                tvCount.isVisible = !invoice.count.isNullOrEmpty()

                tvTitle.typeface = FontCache.get(R.font.regular, root.context)
                tvValue.text = invoice.amount?.trim()
                color?.let {
                    tvTitle.setTextColor(it)
                    tvValue.setTextColor(it)
                }

                // No divider after the last row
                dv.isVisible = absoluteAdapterPosition != invoices.lastIndex
            }
        }
    }

    inner class CourierConfirmInvoiceSpecialViewHolder(
        val binding: ItemCourierConfirmInvoiceSpecialBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: Detail) {
            val color = invoice.color?.let { Color.parseColor(it) } ?: null
            binding.apply {
                // An empty icon string hides the icon here, while the total row only hides it for
                // null.
                ivIcon.isVisible = !invoice.icon.isNullOrEmpty()
                appImageLoader.load(ivIcon, invoice.icon, 0)
                tvTitle.text = invoice.title
                tvValue.text = invoice.amount?.trim()
                color?.let {
                    tvTitle.setTextColor(it)
                    tvValue.setTextColor(it)
                }
                // With three rows, positions 0 and 1 show a divider and position 2 does not.
                dv.isVisible = invoices.size != 1 && absoluteAdapterPosition != invoices.lastIndex
            }
        }
    }

    inner class CourierConfirmInvoiceTotalViewHolder(
        val binding: ItemCourierConfirmInvoiceTotalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: Detail) {
            val color = invoice.color?.let { Color.parseColor(it) } ?: null
            binding.apply {
                // Only null hides the icon, so an empty string still leaves it visible.
                ivIcon.isVisible = invoice.icon != null
                appImageLoader.load(ivIcon, invoice.icon, 0)
                tvTitle.text = invoice.title
                tvValue.text = invoice.amount?.trim()
                color?.let {
                    tvTitle.setTextColor(it)
                    tvValue.setTextColor(it)
                }
                dv.isVisible = invoices.size != 1 && absoluteAdapterPosition != invoices.lastIndex
            }
        }
    }

    /**
     * Takes the new list first and the old list second, and updateList passes them in that order.
     */
    class DiffCallback(private val newList: List<Detail>, private val oldList: List<Detail>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same item when equals reports them equal.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents match only for the very same instance, so an equal but freshly built Detail
            // is still reported as changed and rebound.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }
    }

    fun updateList(newItems: List<Detail>) {
        // The callback keeps the invoices list itself as its old list, so the diff must be
        // computed before that list is cleared; calculateDiff runs synchronously here.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(newItems, invoices))
        invoices.clear()
        invoices.addAll(newItems)
        // Dispatched after the list is replaced, so any rebind triggered here reads the new rows.
        diffResult.dispatchUpdatesTo(this)
    }
}
