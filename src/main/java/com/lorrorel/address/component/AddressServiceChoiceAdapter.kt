/*
 * A RecyclerView adapter over a fixed list of service choices, used by the address action sheet.
 * Each row shows the item's icon, or a fallback drawable, and its title. A tap passes the item at
 * the row's current position to onClick. The list is never changed here, so positions and the
 * last-row check stay in step with data.
 */
package com.lorrorel.address.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.address.databinding.ItemChooseAddressBinding
import com.lorrorel.address.models.AddressServiceChoice
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener

internal class AddressServiceChoiceAdapter(
  private val data: List<AddressServiceChoice>,
  private val onClick: (AddressServiceChoice) -> Unit,
) : RecyclerView.Adapter<AddressServiceChoiceAdapter.AddressServiceChoiceViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AddressServiceChoiceViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressServiceChoiceViewHolder {
        val binding = ItemChooseAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressServiceChoiceViewHolder(binding)
    }

    internal inner class AddressServiceChoiceViewHolder(val binding: ItemChooseAddressBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and looks up the item when tapped. A recycled
            // holder then reports the item it currently shows, not the one it was created for.
            binding.root.setOnSingleClickListener { onClick.invoke(data[absoluteAdapterPosition]) }
        }

        fun bind(item: AddressServiceChoice) {
            // A null icon or 0 (no resource) falls back to the default drawable, so every row has
            // an icon.
            if (item.icon != null && item.icon != 0) {
                binding.ivIcon.loadIcon(item.icon)
            } else {
                binding.ivIcon.loadIcon(R.drawable.ic_lorrorel_sponsor)
            }
            binding.tvTitle.text = item.title
            // Hide the divider below the last item
            binding.dv2.isVisible = absoluteAdapterPosition != data.lastIndex
        }
    }
}
