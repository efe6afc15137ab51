/*
 * Shows payment processors in a RecyclerView and reports the tapped one through the onclick
 * callback. Each row has a display name, an icon and a divider. The adapter uses the caller's list
 * as given. Each ViewHolder sets itself as the click listener on its row container once, at
 * creation, and bind fills the row for the item at the bound position.
 */
package com.lorrorel.payment.topup.processor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ItemProcessorBinding

class ProcessorAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<Processors>,
    val onclick: (data: Processors) -> Unit
) : RecyclerView.Adapter<ProcessorAdapter.ViewHolder>() {

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemProcessorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProcessorBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            // Set once here rather than in bind, because the holder is reused across positions and
            // onClick reads the position at tap time.
            binding.clPaymentType.setOnClickListener(this)
        }

        fun bind(item: Processors) {
            binding.tvPaymentName.text = item.processorDisplayName
            // Payment mode 1 uses the bundled card icon instead of the remote logo
            if (item.paymentMode == 1) binding.ivPaymentIcon.loadIcon(R.drawable.ic_topup_card_payment)
            else appImageLoader.loadImage(
                binding.ivPaymentIcon,
                item.logoUrl,
                R.drawable.ic_topup_default
            )
            // Hides the divider on the last row only: with 3 items, position 2 equals lastIndex 2
            // and gets GONE, while positions 0 and 1 stay VISIBLE.
            binding.divider.visibility =
                if (itemList.lastIndex == absoluteAdapterPosition) View.GONE else View.VISIBLE
        }

        override fun onClick(v: View?) {
            // Only clicks from the row container are handled, and any other view id is ignored.
            when (v?.id) {
                R.id.clPaymentType -> {
                    // The item is looked up by absoluteAdapterPosition at tap time, so the
                    // callback receives the processor currently shown in that row.
                    onclick(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
