/*
 * Lists a payment breakdown as label and value rows, updated through DiffUtil. updateList computes
 * the diff against the current rows, swaps in the new list, then sends the changes to
 * RecyclerView. Each bound row gets fonts and colours with fallbacks, an optional icon, and a
 * divider on every row except the last. Rows that carry a ServiceFee show an info marker, and a
 * tap on them opens ServiceFeeDescriptionDialog through the optional fragmentManager.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.models.ItemTitleText
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.components.ServiceFeeDescriptionDialog
import com.lorrorel.user.databinding.ItemOrderPaymentBinding
import com.lorrorel.user.models.cartPricingResponse.ServiceFee

class OrderPaymentAdapter(
    val fragmentManager: FragmentManager? = null,
) : RecyclerView.Adapter<OrderPaymentAdapter.OrderPaymentViewHolder>() {

    /**
     * Owned by the adapter and changed only in updateList, so the adapter's count and
     * RecyclerView's notifications stay matched.
     */
    private val items: ArrayList<ItemTitleText> = arrayListOf()
    private val titleColor = Color.parseColor("#5E665F")

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = 0

    fun updateList(newItems: List<ItemTitleText>) {
        // The diff must be computed before the list is cleared, because DiffCallback holds a
        // reference to this.items and would otherwise see the new contents as the old list.
        val diffUtil = DiffUtil.calculateDiff(DiffCallback(newItems, this.items))
        this.items.run {
            clear()
            addAll(newItems)
        }
        diffUtil.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: OrderPaymentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPaymentViewHolder {
        val binding = ItemOrderPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderPaymentViewHolder(binding)
    }

    inner class OrderPaymentViewHolder(val binding: ItemOrderPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemTitleText: ItemTitleText) {
            binding.run {
                tvTitle.text = itemTitleText.label
                tvTitle.typeface = FontCache.get(R.font.regular, root.context)
                // A null titleColor or valueColor falls back to the grey default or racing_green.
                tvTitle.setTextColor(itemTitleText.titleColor ?: titleColor)
                tvValue.setTextColor(
                    itemTitleText.valueColor ?: ContextCompat.getColor(root.context, com.lorrorel.user.R.color.racing_green),
                )
                val margin = 12.dpToPx
                tvTitle.setMargins(marginTop = margin, marginBottom = margin)
                tvValue.text = itemTitleText.value
                // INVISIBLE keeps the divider's space on the last row, so that row stays the same
                // height as the others.
                dv.visibility = if (absoluteAdapterPosition == items.lastIndex) View.INVISIBLE else View.VISIBLE
                // An icon of 0 counts as no icon, the same as null.
                if (itemTitleText.icon != null && itemTitleText.icon != 0) {
                    ivIcon.visibility = View.VISIBLE
                    itemTitleText.icon?.let { ivIcon.setImageResource(it) }
                } else {
                    ivIcon.visibility = View.GONE
                }
                // Holders are recycled, so the listener is set or cleared on every bind; otherwise
                // a reused row could keep an earlier fee's dialog.
                itemTitleText.serviceFee?.let { serviceFee ->
                    infoDesc.isVisible = true
                    root.setOnClickListener(ServiceFeeClickListener(analyticProperty = serviceFee))
                } ?: kotlin.run {
                    infoDesc.isVisible = false
                    root.setOnClickListener(null)
                }
            }
        }
    }

    /** Opens the service fee's explanation (its title, description and picture) over the screen. */
    inner class ServiceFeeClickListener(private val analyticProperty: ServiceFee) : View.OnClickListener {
        override fun onClick(v: View?) {
            // With no fragmentManager the tap does nothing.
            val manager = fragmentManager ?: return
            // Null title, description or link are passed as empty strings.
            ServiceFeeDescriptionDialog.newInstance(
                analyticProperty.title.orEmpty(),
                analyticProperty.description.orEmpty(),
                analyticProperty.link.orEmpty()
            ).show(manager, ServiceFeeDescriptionDialog.TAG)
        }
    }

    class DiffCallback(private val newList: List<ItemTitleText>, private val oldList: List<ItemTitleText>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Uses equals on the whole item, while areContentsTheSame compares only icon, value and
         * label, so a change only in colour or serviceFee does not rebind the row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].icon == newList[newItemPosition].icon &&
                oldList[oldItemPosition].value == newList[newItemPosition].value &&
                oldList[oldItemPosition].label == newList[newItemPosition].label
        }

    }
}
