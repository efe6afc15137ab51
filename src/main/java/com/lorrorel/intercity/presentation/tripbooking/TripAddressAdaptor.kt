/*
 * Shows a trip's ordered pickup, drop-off and return addresses in a RecyclerView, as either real
 * address rows or shimmer placeholders while loading. The shimmer flag set by showShimmerLoading
 * and hideShimmerLoading decides which view type getItemViewType reports, and onCreateViewHolder
 * inflates the matching layout. Only real rows are bound with data. Each real row asks the hosting
 * fragment whether its coordinates are at or close to the current location, and a tap on the row
 * passes that row's address to the edit callback.
 */
package com.lorrorel.intercity.presentation.tripbooking

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.intercity.data.models.IntercityAddress
import com.lorrorel.intercity.databinding.IntercityItemAddressDropoffShimmerBinding
import com.lorrorel.intercity.databinding.IntercityItemAddressPickupShimmerBinding
import com.lorrorel.intercity.databinding.ItemIntercityMultipleAddressBinding

class TripAddressAdaptor(
    val tripHomeFragment: TripBookingFragment,
    val intercityAddresses: List<IntercityAddress>,
    val onClickEdit: ((IntercityAddress) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While true, every position is drawn as a shimmer placeholder. Change it through
     * showShimmerLoading or hideShimmerLoading so that notifyDataSetChanged rebuilds the rows with
     * their new view types.
     */
    var isShimmerLoading: Boolean = false
    /**
     * These are the view-type codes returned by getItemViewType and matched in onCreateViewHolder;
     * any code other than 3 or 4 inflates a real address row.
     */
    val addressType = 1
    val pickUpAddressShimmer = 3
    val dropOffAddressShimmer = 4

    /**
     * Shimmer mode uses the same count, so loading shows one placeholder per address, and an empty
     * list shows nothing in either mode.
     */
    override fun getItemCount(): Int {
        return intercityAddresses.size
    }

    /**
     * While loading, a PickUpAddress gets the pickup shimmer and any other subtype, drop-off or
     * return, gets the drop-off shimmer. For example, the list [PickUp, DropOff, Return] yields 3,
     * 4, 4 while loading and 1, 1, 1 afterwards.
     */
    override fun getItemViewType(position: Int): Int {
        if (isShimmerLoading) {
            return when (intercityAddresses[position]) {
                is IntercityAddress.PickUpAddress -> pickUpAddressShimmer
                else -> dropOffAddressShimmer
            }
        }
        return addressType
    }

    fun hideShimmerLoading() {
        isShimmerLoading = false
        // A full refresh is needed because every row's view type changes at once.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer holders have no data to show, so only address holders receive their item.
        when (holder) {
            is IntercityAddressHolder -> {
                holder.bind(intercityAddresses[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            pickUpAddressShimmer -> {
                val binding: IntercityItemAddressPickupShimmerBinding =
                    IntercityItemAddressPickupShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                ShimmerViewHolder(binding)
            }
            dropOffAddressShimmer -> {
                val binding: IntercityItemAddressDropoffShimmerBinding =
                    IntercityItemAddressDropoffShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                ShimmerViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemIntercityMultipleAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                IntercityAddressHolder(binding)
            }
        }
    }

    fun showShimmerLoading() {
        isShimmerLoading = true
        notifyDataSetChanged()
    }

    inner class IntercityAddressHolder(val binding: ItemIntercityMultipleAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // The position is NO_POSITION while a row is being removed or re-laid out after a
                // data change, and the guard skips the tap then. Reading the position at click
                // time keeps the reported address in step with the row after rebinds.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickEdit.invoke(
                        intercityAddresses[absoluteAdapterPosition]
                    )
                }
            }
        }

        /**
         * Holders are recycled, so each branch sets all six visibility flags itself to stop state
         * from a previous item type carrying over. Pickup shows only the bottom connector,
         * drop-off shows the top one and also the bottom one unless it is last, and return shows
         * only the top one.
         */
        fun bind(item: IntercityAddress) {
            when {
                item is IntercityAddress.PickUpAddress -> {
                    binding.ivIcon.setImageResource(com.lorrorel.core.R.drawable.ic_pick_where_to_go)
                    binding.tvTitle.text =binding.root.context.getString(
                        com.lorrorel.intercity.R.string.intercity_text_pickup_location)
                    binding.ivClear.isVisible = false
                    // The address name is shown by default. Coordinates close to
                    // the current location show the "my location" label instead of the address
                    // name.
                    binding.tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
                    // When latLng is null, the prefixed address name set above stays. Otherwise
                    // the else branch writes the same name again.
                    item.address.latLng?.let {
                        if (tripHomeFragment.isCurrentOrCloseToCurrentLocation(it)) {
                            binding.tvAddress.text =
                                binding.root.context.getString(com.lorrorel.core.R.string.text_my_location)
                        } else {
                            binding.tvAddress.text =
                                item.address.getPrefixedAddressName(binding.root.context)
                        }
                    }
                    binding.connectBottom.isVisible = true
                    binding.connectTop.isVisible = false
                    binding.ivEdit.isVisible = true
                    binding.tvCount.isVisible = false
                    binding.ivIcon.isVisible = true
                }
                item is IntercityAddress.DropOffAddress -> {
                    binding.connectTop.isVisible = true
                    binding.ivEdit.isVisible = true
                    // For example, with three items a drop-off at position 1 shows its bottom
                    // connector, while one at position 2, the lastIndex, hides it.
                    binding.connectBottom.isVisible = absoluteAdapterPosition != intercityAddresses.lastIndex
                    binding.ivIcon.setImageResource(com.lorrorel.core.R.drawable.ic_dest_where_to_go)
                    binding.tvCount.isVisible = false
                    binding.ivIcon.isVisible = true
                    binding.ivClear.isVisible = false
                    binding.tvTitle.text =binding.root.context.getString(
                        com.lorrorel.intercity.R.string.intercity_text_destination)
                    binding.tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
                }
                item is IntercityAddress.ReturnAddress -> {
                    binding.connectTop.isVisible = true
                    binding.connectBottom.isVisible = false
                    binding.ivEdit.isVisible = true
                    binding.ivIcon.setImageResource(com.lorrorel.core.R.drawable.ic_pick_where_to_go)
                    binding.tvCount.isVisible = false
                    binding.ivIcon.isVisible = true
                    binding.ivClear.isVisible = false
                    binding.tvTitle.text = binding.root.context.getString(
                        com.lorrorel.intercity.R.string.intercity_text_destination)
                    binding.tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
                    // The return address gets the same current-location label swap as the pickup
                    // branch.
                    item.address.latLng?.let {
                        if (tripHomeFragment.isCurrentOrCloseToCurrentLocation(it)) {
                            binding.tvAddress.text =
                                binding.root.context.getString(com.lorrorel.core.R.string.text_my_location)
                        } else {
                            binding.tvAddress.text =
                                item.address.getPrefixedAddressName(binding.root.context)
                        }
                    }
                }
            }
        }
    }

    /**
     * This holder keeps whichever shimmer binding was inflated. It is typed as plain ViewBinding
     * so that both shimmer layouts can share one holder class.
     */
    class ShimmerViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
