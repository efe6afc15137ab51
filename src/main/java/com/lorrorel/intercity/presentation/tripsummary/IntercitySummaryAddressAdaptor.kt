/*
 * Renders a fixed list of IntercityAddress entries as trip-summary rows and reports taps back
 * through a callback. The adapter passes each item by position to its view holder. The holder's
 * bind picks the icon, title and connector lines from the item's subtype and from whether the row
 * is the last one. The list comes in once through the constructor and is never replaced, so the
 * row count is always its size.
 */
package com.lorrorel.intercity.presentation.tripsummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressBinding
import com.lorrorel.intercity.data.models.IntercityAddress

class IntercitySummaryAddressAdaptor(
    private val intercityAddressesList: List<IntercityAddress>,
    private val onClickEdit: (IntercityAddress) -> Unit,
) : RecyclerView.Adapter<IntercitySummaryAddressAdaptor.IntercityConfirmAddressViewHolder>() {

    override fun getItemCount(): Int {
        return intercityAddressesList.size
    }

    override fun onBindViewHolder(holder: IntercityConfirmAddressViewHolder, position: Int) {
        val intercityAddress = intercityAddressesList[position]
        holder.bind(intercityAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntercityConfirmAddressViewHolder {
        return IntercityConfirmAddressViewHolder(
            ItemCourierMultipleAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    /**
     * Inner so that bind and onClick can read the adapter's list to find the last index and the
     * tapped item.
     */
    inner class IntercityConfirmAddressViewHolder(val binding: ItemCourierMultipleAddressBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * Registered once per holder, not on every bind. The position is read at click time, so a
         * recycled holder reports the row it currently shows.
         */
        init {
            binding.clAddress.setOnClickListener(this)
        }

        fun bind(item: IntercityAddress) {
            when (item) {
                is IntercityAddress.PickUpAddress -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_pick_where_to_go)
                    binding.tvTitle.text = binding.root.resources.getString(
                        com.lorrorel.intercity.R.string.intercity_trip_summary_title_map_pickup,
                    )
                    binding.tvAddress.text =
                        item.address.getPrefixedAddressName(binding.root.context)
                    // Each address branch resets count and icon visibility, since a recycled
                    // holder may still carry another row's state.
                    binding.tvCount.isVisible = false
                    binding.ivIcon.isVisible = true
                    // A pickup row shows its top connector only when it is the last row, and its
                    // bottom connector otherwise. In a three-row list, pickup at index 0 shows the
                    // bottom connector only.
                    binding.connectTop.isVisible =
                        intercityAddressesList.lastIndex == absoluteAdapterPosition
                    binding.connectBottom.isVisible =
                        intercityAddressesList.lastIndex != absoluteAdapterPosition
                }

                is IntercityAddress.DropOffAddress -> {
                    // Drop-off rows always link to the row above and drop the bottom link only on
                    // the last row. In a three-row list, index 2 shows the top connector only.
                    binding.connectTop.isVisible = true
                    binding.ivIcon.setImageResource(R.drawable.ic_dest_where_to_go)

                    binding.tvCount.isVisible = false
                    binding.ivIcon.isVisible = true
                    binding.connectBottom.isVisible =
                        intercityAddressesList.lastIndex != absoluteAdapterPosition
                    binding.tvTitle.text = binding.root.resources.getString(
                        com.lorrorel.intercity.R.string.intercity_trip_summary_title_map_destination,
                    )
                    binding.tvAddress.text =
                        item.address.getPrefixedAddressName(binding.root.context)
                }

                is IntercityAddress.ReturnAddress -> {
                    binding.connectTop.isVisible = true
                    // Return rows take the pickup icon but the destination title.
                    binding.ivIcon.setImageResource(R.drawable.ic_pick_where_to_go)

                    binding.tvCount.isVisible = false
                    binding.ivIcon.isVisible = true
                    binding.connectBottom.isVisible =
                        intercityAddressesList.lastIndex != absoluteAdapterPosition
                    binding.tvTitle.text = binding.root.resources.getString(
                        com.lorrorel.intercity.R.string.intercity_trip_summary_title_map_destination,
                    )
                    binding.tvAddress.text =
                        item.address.getPrefixedAddressName(binding.root.context)
                }
                is IntercityAddress.EMPTY -> {}
            }
        }

        override fun onClick(v: View?) {
            // The holder is the listener, so the id check lets only taps on clAddress reach
            // onClickEdit.
            if (v?.id == com.lorrorel.courier.R.id.clAddress) {
                onClickEdit(intercityAddressesList[absoluteAdapterPosition])
            }
        }
    }
}
