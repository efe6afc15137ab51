/*
 * Shows payment processors in a RecyclerView list where only one row can be selected at a time.
 * updateList compares the incoming items with the held list by id and by displayed fields,
 * replaces the list, and then dispatches the changes. The view holder reads the shared processors
 * list to decide whether to draw a divider and to move the selection when a row is tapped. A click
 * changes isSelected on the held Processor objects, rebinds the previously selected row and the
 * tapped row, and then passes the tapped item to onClick.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.databinding.GmoneyItemMethodBeneficiaryBinding

class BeneficiarySearchResultAdapter(private val appImageLoader: AppImageLoader, val onClick: (Processor) -> Unit) :
    RecyclerView.Adapter<BeneficiarySearchResultAdapter.ProcessorViewHolder>() {
    /**
     * This is the only backing list, changed by updateList and by clicks. It holds the same
     * Processor objects passed to updateList, so a click's isSelected change is visible to any
     * other holder of those objects.
     */
    private val processors = ArrayList<Processor>()
    private val currencyUtils = CurrencyUtils.getInstance()
    private val selectedColor = Color.parseColor("#E8F4EB")
    private val defaultColor = Color.parseColor("#FAFAFA")

    override fun getItemCount(): Int = processors.size

    fun updateList(newItems: List<Processor>) {
        // The arguments are new then old. The callback keeps a reference to processors, so the
        // diff must be calculated before the clear below or the old list would appear empty.
        val diffCallback = DiffCallback(newItems, processors)
        // The old last index is captured before the list is replaced.
        val oldLastIndex = processors.lastIndex
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        processors.clear()
        processors.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
        // The divider depends on which row is last, so rebind the old and new last rows.
        if (oldLastIndex != processors.lastIndex) {
            // For example, shrinking from 5 items to 3 skips old index 4 because it no longer
            // exists, and rebinds index 2 so it drops its divider. Growing from 3 items to 5
            // rebinds index 2 to add a divider and rebinds index 4.
            if (oldLastIndex in processors.indices) notifyItemChanged(oldLastIndex)
            if (processors.isNotEmpty()) notifyItemChanged(processors.lastIndex)
        }
    }

    override fun onBindViewHolder(holder: ProcessorViewHolder, position: Int) {
        holder.bind(processors[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GmoneyItemMethodBeneficiaryBinding.inflate(inflater, parent, false)
        return ProcessorViewHolder(binding)
    }

    class DiffCallback(private val newList: List<Processor>, private val oldList: List<Processor>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the id, so a row that only moves is moved rather than redrawn.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Only these five fields count as content. A change to any other field does not rebind
            // the row.
            return (oldItem.processorDisplayName == newItem.processorDisplayName &&
                oldItem.fee == newItem.fee &&
                oldItem.operationAvgDuration == newItem.operationAvgDuration &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.logoUrl == newItem.logoUrl)
        }
    }

    /**
     * The holder is inner so it can read processors and call the adapter's notify methods.
     */
    inner class ProcessorViewHolder(val binding: GmoneyItemMethodBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.clProcessor.setOnClickListener(this)
        }

        fun bind(item: Processor) {
            binding.tvTitle.text = item.processorDisplayName

            appImageLoader.load(
                binding.ivProcessorIcon,
                item.logoUrl,
                R.drawable.ic_default_processor,
                CircleCrop()
            )

            binding.tvFee.text =
                binding.root.context.getString(R.string.gmoney_beneficiary_fee, currencyUtils.getAmount(item.fee))

            // A selected row always hides its divider, even when it is not last.
            if (item.isSelected) {
                binding.tvTitle.typeface = FontCache.get(
                    com.lorrorel.core.R.font.bold,
                    binding.root.context
                )
                binding.tvFee.typeface = FontCache.get(
                    com.lorrorel.core.R.font.medium,
                    binding.root.context
                )
                binding.rbOpt.isChecked = true
                binding.root.setBackgroundColor(selectedColor)
                binding.divider.isVisible = false
            } else {
                binding.tvTitle.typeface = FontCache.get(
                    com.lorrorel.core.R.font.medium,
                    binding.root.context
                )
                binding.tvFee.typeface = FontCache.get(
                    com.lorrorel.core.R.font.regular,
                    binding.root.context
                )
                binding.rbOpt.isChecked = false
                binding.root.setBackgroundColor(defaultColor)
                // The last row has no divider below it
                binding.divider.isVisible = processors.lastIndex != absoluteAdapterPosition
            }
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.clProcessor) {
                // Despite its name, this holds a list index. It stays -1 when no row is selected.
                var oldSelectedItemId = -1
                processors.firstOrNull { it.isSelected }?.let { item ->
                    oldSelectedItemId = processors.indexOf(item)
                    if (oldSelectedItemId != -1) {
                        item.isSelected = false
                        notifyItemChanged(oldSelectedItemId)
                    }
                }
                // Tapping the row that is already selected clears it, sets it again, notifies that
                // position twice, and still reports it through onClick.
                processors[absoluteAdapterPosition].apply {
                    isSelected = true
                    notifyItemChanged(absoluteAdapterPosition)
                    // Because the argument is a Processor, this call resolves to the adapter's
                    // callback and not to the holder's onClick(View?).
                    onClick(this)
                }
            }
        }
    }
}
