/*
 * Shows a list of transport entries (pickup, destination, contact, trip duration and placeholders)
 * in a RecyclerView and reports taps back through callbacks. getItemViewType maps each entry's
 * subtype, and whether shimmer loading is on, to a view-type number. onCreateViewHolder picks one
 * of four layouts from that number, and onBindViewHolder fills filled rows and empty rows but
 * leaves shimmer rows as they are. Bind and click code index the shared list by adapter position,
 * so each click reports the entry at the row's current position.
 */
package com.lorrorel.transport.selectAddress

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorrorel.core.R
import com.lorrorel.core.components.LetterOvalDrawable
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.databinding.ItemTransportMultipleAddressBinding
import com.lorrorel.transport.databinding.ItemTransportMultipleAddressDeliveryShimmerBinding
import com.lorrorel.transport.databinding.ItemTransportMultipleAddressEmptyBinding
import com.lorrorel.transport.databinding.ItemTransportMultipleAddressPickupShimmerBinding
import java.time.Duration

/**
 * The list is read by index in getItemViewType, in bind and in the click handlers, so positions in
 * the adapter and indexes in the list must stay the same. The activity is only asked whether a
 * pickup point is at or near the current location.
 */
class TransportAddressAdaptor(
    private val baseTransportActivity: TransportAddressSelectionActivity,
    private val transportAddresses: List<TransportAddress>,
    private val onClickEdit: (TransportAddress) -> Unit,
    private val onClickDelete: (TransportAddress) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type numbers must be distinct, because onCreateViewHolder compares them. Types it does
     * not match explicitly (addressType, contact, duration) all fall through to the filled row
     * layout.
     */
    private val addressType = 1
    private val emptyType = 6
    val contact = 5
    val contactEmpty = 7
    val duration = 8
    val durationEmpty = 9
    private val pickUpAddressShimmer = 3
    private val deliveryAddressShimmer = 4

    /**
     * Only showShimmerLoading and hideShimmerLoading change this. Both refresh every row, so
     * getItemViewType is asked again for each position.
     */
    private var isShimmerLoading = false

    override fun getItemCount(): Int {
        return transportAddresses.size
    }

    override fun getItemViewType(position: Int): Int {
        val address = transportAddresses[position]

        if (isShimmerLoading) {
            // While loading, CONTACT entries keep their real type and render normally,
            // PickUpAddress gets the pickup shimmer, and every other entry gets the delivery
            // shimmer. Example: [PickUpAddress, EMPTY, empty CONTACT] gives types [3, 4, 7].
            return if (address is TransportAddress.CONTACT) if (address.isEmptyContact()) contactEmpty else contact else if (address is TransportAddress.DURATION) deliveryAddressShimmer else if (address is TransportAddress.PickUpAddress) pickUpAddressShimmer else deliveryAddressShimmer
        }
        // A DURATION entry gets type 8 only when its duration is non-null, which lets bind later
        // dereference it with !!. An EMPTY entry gets 6, and any other subtype gets the filled
        // address type 1.
        return if (address is TransportAddress.CONTACT) if (address.isEmptyContact()) contactEmpty else contact else if (address is TransportAddress.DURATION) if (address.duration == null) durationEmpty else duration else if (address is TransportAddress.EMPTY) emptyType else addressType
    }

    fun showShimmerLoading() {
        isShimmerLoading = true
        // A full refresh is used because switching the flag can change the view type of nearly
        // every row.
        notifyDataSetChanged()
    }

    fun hideShimmerLoading() {
        isShimmerLoading = false
        notifyDataSetChanged()
    }

    /**
     * ShimmerViewHolder matches neither branch, so shimmer rows are left as inflated, with no data
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TransportMultipleAddressViewHolder) {
            holder.bind(transportAddresses[position])
        } else if (holder is EmptyAddressViewHolder) {
            holder.bind(transportAddresses[position])
        }
    }

    /**
     * The empty, contactEmpty and durationEmpty types share one placeholder layout.
     * EmptyAddressViewHolder.bind then tells them apart by the entry's subtype.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == pickUpAddressShimmer) {
            val binding = ItemTransportMultipleAddressPickupShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ShimmerViewHolder(binding)
        } else if (viewType == deliveryAddressShimmer) {
            val binding = ItemTransportMultipleAddressDeliveryShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ShimmerViewHolder(binding)
        } else if (viewType == emptyType || viewType == contactEmpty || viewType == durationEmpty) {
            val binding = ItemTransportMultipleAddressEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyAddressViewHolder(binding)
        }
        val binding = ItemTransportMultipleAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransportMultipleAddressViewHolder(binding)
    }

    /**
     * Row for an entry that holds data. A single click handler serves the edit icon, the row body
     * and the clear icon.
     */
    inner class TransportMultipleAddressViewHolder(val binding: ItemTransportMultipleAddressBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Listeners are attached once per holder rather than on each bind. The handler looks up
         * the position when the click happens, so a recycled holder still reports its current
         * entry.
         */
        init {
            binding.ivEdit.setOnSingleClickListener(this)
            binding.clAddress.setOnSingleClickListener(this)
            binding.ivClear.setOnSingleClickListener(this)
        }

        fun bind(item: TransportAddress) {
            // Holders are reused across subtypes, so each branch sets the visibility of all six
            // toggled views: connectors, edit, clear, count and icon.
            if (item is TransportAddress.PickUpAddress) {
                // set icon
                binding.ivIcon.setImageResource(R.drawable.ic_pick_where_to_go)
                // set title
                binding.tvTitle.text = binding.root.context.getString(com.lorrorel.transport.R.string.transport_title_map_pickup)

                binding.ivClear.isVisible = false

                // set address
                if (baseTransportActivity.isCurrentOrCloseToCurrentLocation(item.address.latLng)) {
                    binding.tvAddress.text = binding.root.context.getString(R.string.text_my_location)
                } else {
                    binding.tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
                }

                // set visibility
                if (absoluteAdapterPosition == transportAddresses.lastIndex) {
                    binding.connectTop.isVisible = true
                    binding.connectBottom.isVisible = false
                    binding.ivEdit.isVisible = false
                } else {
                    binding.connectBottom.isVisible = transportAddresses.any { it is TransportAddress.DURATION }.not()
                    binding.connectTop.isVisible = false
                    binding.ivEdit.isVisible = true
                }
                binding.tvCount.isVisible = false
                binding.ivIcon.isVisible = true
            } else if (item is TransportAddress.DeliveryAddress) {
                // A destination row always links upward to the row above it.
                binding.connectTop.isVisible = true
                // set icon
                binding.ivIcon.setImageResource(R.drawable.ic_dest_where_to_go)
                binding.tvCount.isVisible = false
                binding.ivIcon.isVisible = true
                binding.ivEdit.isVisible = true
                binding.ivClear.isVisible = false
                binding.connectBottom.isVisible = false
                // set title
                binding.tvTitle.text = binding.root.context.getString(com.lorrorel.transport.R.string.text_destination)
                // set address
                binding.tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
            } else if (item is TransportAddress.CONTACT) {
                binding.connectTop.isVisible = false
                binding.tvCount.isVisible = false
                binding.ivIcon.isVisible = true
                binding.ivEdit.isVisible = true
                binding.ivClear.isVisible = false
                binding.connectBottom.isVisible = false
                // A missing or empty name gets the placeholder icon and a generic title. Otherwise
                // a tinted oval shows a letter taken from the trimmed name, and the name becomes
                // the title.
                if (item.contactName.isNullOrEmpty()) {
                    binding.ivIcon.setImageResource(R.drawable.ic_user_placeholder)
                    binding.tvTitle.text = binding.root.context.getString(com.lorrorel.transport.R.string.transport_text_person_contact)
                } else {
                    binding.ivIcon.setImageDrawable(LetterOvalDrawable(binding.root.context.resources.getDimension(R.dimen.font_size_10sp), FontCache.get(R.font.medium, binding.root.context)!!).apply {
                        setLetter(item.contactName!!.trim())
                        setColorFilter(
                            PorterDuffColorFilter(Color.parseColor("#D1E6F8"), PorterDuff.Mode.SRC_IN)
                        )
                        setTextColorFilter(Color.parseColor("#0A67B1"))
                    })
                    binding.tvTitle.text = item.contactName
                }
                // Null parts become empty strings before they are joined. For example, code "+1"
                // with a null phone gives "+1".
                binding.tvAddress.text = (item.countryCode ?: "") + (item.contactPhone ?: "")
            } else if (item is TransportAddress.DURATION) {
                binding.connectTop.isVisible = false
                binding.tvCount.isVisible = false
                binding.ivIcon.isVisible = true
                binding.ivEdit.isVisible = true
                // The duration row swaps the edit icon for a drop-down arrow.
                binding.ivEdit.setImageResource(com.lorrorel.transport.R.drawable.ic_transport_drop_down)
                binding.ivClear.isVisible = false
                binding.connectBottom.isVisible = false

                binding.ivIcon.setImageResource(com.lorrorel.transport.R.drawable.ic_tranport_hourly_duration)
                binding.tvTitle.text = binding.root.context.getString(com.lorrorel.transport.R.string.transport_trip_duration)

                // The stored value is treated as minutes. For example, 90 becomes
                // Duration.ofMinutes(90) before Utils formats it. The !! holds because only a
                // non-null duration maps to the type bound here.
                binding.tvAddress.text = Utils.getHourlyTimeFormat(binding.root.context, Duration.ofMinutes(item.duration!!.toLong()))
            }
        }

        override fun onClick(v: View?) {
            val id = v?.id
            // A click can arrive while the row is being removed or laid out. NO_POSITION is
            // checked first so the list is never indexed with -1.
            if (id == com.lorrorel.transport.R.id.ivClear && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onClickDelete(transportAddresses[absoluteAdapterPosition])
            } else if (id == com.lorrorel.transport.R.id.ivEdit || id == com.lorrorel.transport.R.id.clAddress) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickEdit(transportAddresses[absoluteAdapterPosition])
                }
            }
        }
    }

    /**
     * Placeholder row. Tapping anywhere on it calls onClickEdit so the user can fill that slot.
     */
    inner class EmptyAddressViewHolder(val binding: ItemTransportMultipleAddressEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickEdit(transportAddresses[absoluteAdapterPosition])
                }
            }
        }

        /**
         * Only EMPTY, empty CONTACT and null-duration DURATION entries map to this holder. The
         * final branch therefore casts to EMPTY, and any other subtype would fail that cast.
         */
        fun bind(item: TransportAddress) {
            if (item is TransportAddress.CONTACT) {
                binding.ivIcon.setImageResource(R.drawable.ic_user_placeholder)
                binding.tvAddress.text = binding.root.context.getString(com.lorrorel.transport.R.string.transport_text_person_contact)

                binding.connectTop.isVisible = false
                binding.connectBottom.isVisible = false
                // The trailing add icon marks the row as something to fill in.
                binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_choice_countable, 0)
            } else if (item is TransportAddress.DURATION) {
                binding.ivIcon.setImageResource(com.lorrorel.transport.R.drawable.ic_tranport_hourly_duration)

                binding.tvAddress
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, com.lorrorel.transport.R.drawable.ic_transport_drop_down, 0)

                binding.tvAddress.text = binding.root.context.getString(com.lorrorel.transport.R.string.transport_trip_duration)
                binding.connectTop.isVisible = false
                binding.connectBottom.isVisible = false
            } else {
                binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_choice_countable, 0)
                // The pickup placeholder follows the same connector rule as a filled pickup row:
                // its bottom line shows only when there is no DURATION entry. The destination
                // placeholder instead connects upward.
                if ((item as TransportAddress.EMPTY).isPickUp) {
                    binding.ivIcon.setImageResource(R.drawable.ic_pick_where_to_go)
                    binding.tvAddress.text = binding.root.context.getString(com.lorrorel.transport.R.string.transport_title_map_pickup)
                    binding.connectTop.isVisible = false
                    binding.connectBottom.isVisible = transportAddresses.any { it is TransportAddress.DURATION }.not()
                } else {
                    binding.ivIcon.setImageResource(R.drawable.ic_dest_where_to_go)
                    binding.tvAddress.text = binding.root.context.getString(com.lorrorel.transport.R.string.transport_title_map_destination)
                    binding.connectTop.isVisible = true
                    binding.connectBottom.isVisible = false
                }
            }
        }
    }

    /**
     * Takes any ViewBinding so both shimmer layouts can share this holder. Nothing is bound to it.
     */
    inner class ShimmerViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
