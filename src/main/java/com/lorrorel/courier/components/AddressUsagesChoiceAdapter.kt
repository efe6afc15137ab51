/*
 * Shows each AddressServiceChoice as a row with an icon, a title and a single-choice marker, and
 * reports taps through onClick. Each holder registers its click listener once, in init. At tap
 * time that listener looks up the item by the holder's current position in data, so a recycled row
 * still reports the item it is showing. bind sets the row's look from the item's isSelected flag
 * and its place in the list.
 */
package com.lorrorel.courier.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.address.models.AddressServiceChoice
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.FontCache
import com.lorrorel.courier.databinding.ItemChooseAddressUsagesBinding

class AddressUsagesChoiceAdapter(
    val data: List<AddressServiceChoice>,
    val onClick: (AddressServiceChoice) -> Unit
) : RecyclerView.Adapter<AddressUsagesChoiceAdapter.AddressServiceChoiceViewHolder>() {
    inner class AddressServiceChoiceViewHolder(val binding: ItemChooseAddressUsagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder rather than in bind. The item is looked up
            // when the tap happens, so it follows whatever data position the holder is bound to at
            // that moment.
            binding.root.setOnSingleClickListener {
                onClick(data[absoluteAdapterPosition])
            }
        }

        fun bind(item: AddressServiceChoice) {
            // A null icon and an icon of 0 both end up showing the ic_lorrorel_sponsor drawable.
            // Only a non-zero value is passed to loadIcon as given.
            item.icon?.let {
                if (it != 0) {
                    binding.ivIcon.loadIcon(it)
                } else {
                    binding.ivIcon.loadIcon(R.drawable.ic_lorrorel_sponsor)
                }
            } ?: run {
                binding.ivIcon.loadIcon(R.drawable.ic_lorrorel_sponsor)
            }
            binding.tvTitle.text = item.title
            // Selected rows get the semi-bold font and the filled marker. All other rows get the
            // regular font and the hollow marker, which resets holders recycled from a selected
            // row.
            if (item.isSelected) {
                binding.tvTitle.typeface = FontCache.get(R.font.semi_bold, binding.root.context)
                binding.cbSelected.setImageResource(R.drawable.ic_single_choice)
            } else {
                binding.tvTitle.typeface = FontCache.get(R.font.regular, binding.root.context)
                binding.cbSelected.setImageResource(R.drawable.ic_single_choice_holo)
            }

            // The divider is hidden only on the last row. For example, with 3 items, position 2
            // hides it while positions 0 and 1 show it.
            binding.dv2.visibility =
                if (absoluteAdapterPosition == data.lastIndex) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressServiceChoiceViewHolder {
        val binding = ItemChooseAddressUsagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressServiceChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressServiceChoiceViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
