/*
 * Shows a list of product entries as rows with a radio button, a price and a name, and hands the
 * tapped entry to onSelectProduct. The adapter never changes selection itself: each row's look
 * comes only from the entry's isSelected flag when it is bound. To show a new choice, the caller
 * must update the flags in itemList and notify the adapter so the rows bind again.
 */
package com.lorrorel.user.dvs.products

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDvsProductsBinding

class DvsDataContentProductAdapter(
    private val activity: BaseAppCompatActivity,
    private val itemList: List<Data>,
    private val onSelectProduct: (data: Data) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both colours are parsed once per adapter and shared by every holder, not parsed on each
     * bind.
     */
    val colorSelected = Color.parseColor("#179138")
    val colorDefault = Color.parseColor("#646464")
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        // An entry with a null type gets -1, which onCreateViewHolder handles through its else
        // branch.
        return item.type?.type ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DvsProductsViewHolder -> {
                holder.bind(itemList[position])
            }

            else -> Unit
        }
    }

    /**
     * Every view type, including -1, inflates the same ItemDvsProductsBinding row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DvsProductType.DVS_PRODUCT_ITEM.type -> {
                DvsProductsViewHolder(
                    ItemDvsProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> DvsProductsViewHolder(ItemDvsProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class DvsProductsViewHolder(val binding: ItemDvsProductsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The listener is attached once per holder, not on each bind, so a recycled holder
            // keeps it and onClick looks up its current position.
            binding.clDvsProduct.setOnClickListener(this)
        }

        fun bind(item: Data) {
            val metaData = item.metadata
            binding.apply {
                rbChoice.isChecked = item.isSelected
                // Both branches set the colour, so a recycled row never keeps the colour of the
                // entry it showed before.
                if (item.isSelected) {
                    tvAmount.setTextColor(colorSelected)
                    tvProductName.setTextColor(colorSelected)
                } else {
                    tvAmount.setTextColor(colorDefault)
                    tvProductName.setTextColor(colorDefault)
                }
                // A missing metadata or price passes null to setCurrencyPlace.
                tvAmount.text = activity.setCurrencyPlace(metaData?.dvsProductPrice?.amount)
                tvProductName.text = metaData?.dvsProductName
                // The last item has no divider below it
                divider.visibility = if (absoluteAdapterPosition == itemList.lastIndex) View.GONE else View.VISIBLE
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clDvsProduct -> {
                    // absoluteAdapterPosition is RecyclerView.NO_POSITION while the holder is
                    // being removed or not yet laid out, so indexing itemList then would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        // For example, tapping the third row sends itemList[2].
                        onSelectProduct(itemList[absoluteAdapterPosition])
                    }
                }

                else -> Unit
            }
        }
    }
}
