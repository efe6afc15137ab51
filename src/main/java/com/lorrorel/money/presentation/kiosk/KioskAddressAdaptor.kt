/*
 * Feeds a RecyclerView with rows for a kiosk pickup and delivery address list, choosing one of
 * three layouts per item: a filled address row, a placeholder row for an address not yet set, or a
 * shimmer row while loading. getItemViewType picks the type from the item's subtype and the
 * isShimmerLoading flag, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills only the address and placeholder holders. Shimmer mode is switched with showShimmerLoading
 * and hideShimmerLoading, each of which rebinds every row. Taps pass the item at the row's current
 * position to the edit or delete callback supplied by the caller, and the list is read by index as
 * given.
 */
package com.lorrorel.money.presentation.kiosk

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.money.databinding.GmoneyItemKioskAddressBinding
import com.lorrorel.money.databinding.GmoneyItemKioskAddressDeliveryShimmerBinding
import com.lorrorel.money.databinding.GmoneyItemKioskAddressEmptyBinding
import com.lorrorel.money.databinding.GmoneyItemKioskAddressPickupShimmerBinding

/**
 * The fragment is used only to ask whether a pickup point is at or near the current location; the
 * two callbacks receive the tapped item itself, not its position.
 */
internal class KioskAddressAdaptor(
    private val kioskHomeFragment: KioskHomeFragment,
    private val kioskAddresses: List<KioskAddress>,
    private val onClickEdit: (KioskAddress) -> Unit,
    private val onClickDelete: (KioskAddress) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val addressType = 1

    /**
     * Placeholder rows for KioskAddress.EMPTY items use this type; onCreateViewHolder sends it,
     * contactEmpty and durationEmpty to the same empty layout.
     */
    private val emptyType = 6
    private val contactEmpty = 7
    private val durationEmpty = 9
    /**
     * While true, every row reports a shimmer type whatever its item, so onBindViewHolder finds
     * neither bindable holder and leaves those rows unbound.
     */
    private var isShimmerLoading = false
    /**
     * These values must differ from the other type values, since onCreateViewHolder matches them
     * in a single when.
     */
    private val pickUpAddressShimmer = 3
    private val deliveryAddressShimmer = 4

    override fun getItemCount(): Int {
        return kioskAddresses.size
    }

    /**
     * Example: items [PickUpAddress, DeliveryAddress] give 3 and 4 while loading, then 1 and 1
     * afterwards; an EMPTY item gives 6, but while loading it gives 4 even when it is a pickup
     * placeholder, since only PickUpAddress maps to 3.
     */
    override fun getItemViewType(position: Int): Int {
        val address = kioskAddresses[position]
        if (isShimmerLoading) {
            return if (address is KioskAddress.PickUpAddress) {
                pickUpAddressShimmer
            } else {
                deliveryAddressShimmer
            }
        }
        return if (address is KioskAddress.EMPTY) {
            emptyType
        } else {
            addressType
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showShimmerLoading() {
        // The flag changes the view type of every row, so a full data-set change is raised rather
        // than per-item updates.
        isShimmerLoading = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideShimmerLoading() {
        isShimmerLoading = false
        notifyDataSetChanged()
    }

    /**
     * Shimmer holders fall through both checks and get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KioskAddressViewHolder) {
            holder.bind(kioskAddresses[position])
        } else if (holder is EmptyAddressViewHolder) {
            holder.bind(kioskAddresses[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            pickUpAddressShimmer -> {
                ShimmerViewHolder(
                    GmoneyItemKioskAddressPickupShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            deliveryAddressShimmer -> {
                ShimmerViewHolder(
                    GmoneyItemKioskAddressDeliveryShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            emptyType, contactEmpty, durationEmpty -> {
                EmptyAddressViewHolder(
                    GmoneyItemKioskAddressEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Reached for addressType and for any type value not matched above.
                KioskAddressViewHolder(
                    GmoneyItemKioskAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    inner class KioskAddressViewHolder(val binding: GmoneyItemKioskAddressBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // One listener serves all three views; onClick tells them apart by view id.
            binding.ivEdit.setOnSingleClickListener(this)
            binding.clAddress.setOnSingleClickListener(this)
            binding.ivClear.setOnSingleClickListener(this)
        }

        @SuppressLint("SetTextI18n")
        fun bind(currentAddress: KioskAddress) {
            // Each branch sets the visibility of every view it touches, because a recycled holder
            // may last have shown the other address kind.
            if (currentAddress is KioskAddress.PickUpAddress) {
                binding.ivIcon.setImageResource(com.lorrorel.core.R.drawable.ic_pick_where_to_go)
                binding.tvTitle.setText(com.lorrorel.money.R.string.gmoney_title_map_pickup)
                binding.ivClear.isGone = true
                // A pickup at or near the current location shows the generic my-location text
                // instead of its own name.
                if (kioskHomeFragment.isCurrentOrCloseToCurrentLocation(currentAddress.address.latLng))
                    binding.tvAddress.text = binding.root.context.getString(com.lorrorel.core.R.string.text_my_location)
                else
                    binding.tvAddress.text = currentAddress.address.getPrefixedAddressName(binding.root.context)
                // The last row draws only the top connector and hides edit; any earlier row
                // connects downward instead. Example: a list holding only a pickup has lastIndex
                // 0, so that row shows connectTop and no edit icon.
                if (absoluteAdapterPosition == kioskAddresses.lastIndex) {
                    binding.connectTop.isVisible = true
                    binding.connectBottom.isGone = true
                    binding.ivEdit.isGone = true
                } else {
                    binding.connectBottom.isVisible = true
                    binding.connectTop.isGone = true
                    binding.ivEdit.isVisible = true
                }
                binding.tvCount.isGone = true
                binding.ivIcon.isVisible = true
            } else if (currentAddress is KioskAddress.DeliveryAddress) {
                // Delivery rows always connect upward to the row above and never downward.
                binding.connectTop.isVisible = true
                binding.ivIcon.setImageResource(com.lorrorel.core.R.drawable.ic_dest_where_to_go)
                binding.tvCount.isGone = true
                binding.ivIcon.isVisible = true
                binding.ivEdit.isVisible = true
                binding.ivClear.isGone = true
                binding.connectBottom.isGone = true
                binding.tvTitle.setText(com.lorrorel.money.R.string.text_destination)
                binding.tvAddress.text = currentAddress.address.getPrefixedAddressName(binding.root.context)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                // NO_POSITION can appear while the row is being removed or the data is changing;
                // the check keeps it from being used as a list index.
                com.lorrorel.money.R.id.ivClear -> {
                    // NO_POSITION is seen while the row is being removed or the data is
                    // changing. Skipping it avoids indexing the list with it.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickDelete(kioskAddresses[absoluteAdapterPosition])
                    }
                }

                // Tapping the edit icon or anywhere on the address block both lead to the same
                // edit callback.
                com.lorrorel.money.R.id.ivEdit, com.lorrorel.money.R.id.clAddress -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickEdit.invoke(kioskAddresses[absoluteAdapterPosition])
                    }
                }
            }
        }
    }

    inner class EmptyAddressViewHolder(val binding: GmoneyItemKioskAddressEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The whole placeholder row acts as the button that starts picking the missing
            // address.
            binding.root.setOnSingleClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickEdit.invoke(kioskAddresses[absoluteAdapterPosition])
                }
            }
        }

        fun bind(currentAddress: KioskAddress) {
            binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_choice_countable, 0)
            // The cast relies on this holder being created only for type 6, which getItemViewType
            // returns only for EMPTY items; any other item here would throw ClassCastException.
            if ((currentAddress as KioskAddress.EMPTY).isPickUp) {
                binding.ivIcon.setImageResource(R.drawable.ic_pick_where_to_go)
                binding.tvAddress.text = binding.root.context.getString(com.lorrorel.money.R.string.gmoney_title_map_pickup)
                // A pickup placeholder sits at the top and links down; a kiosk placeholder links
                // up to the row above.
                binding.connectTop.isGone = true
                binding.connectBottom.isVisible = true
            } else {
                binding.ivIcon.setImageResource(R.drawable.ic_dest_where_to_go)
                binding.tvAddress.text = binding.root.context.getString(com.lorrorel.money.R.string.gmoney_title_map_select_kiosk)
                binding.connectTop.isVisible = true
                binding.connectBottom.isGone = true
            }
        }
    }

    /**
     * Takes any ViewBinding so both shimmer layouts can share one holder; it binds nothing and
     * only shows the inflated layout.
     */
    inner class ShimmerViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
