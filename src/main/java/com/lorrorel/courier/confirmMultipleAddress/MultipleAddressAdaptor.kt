/*
 * Shows an ordered list of courier stops in a RecyclerView: pickup and delivery addresses, empty
 * placeholders, a trip title and an add button, all read from a fixed list. getItemViewType picks
 * a type code for each item, onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder hands the item to the matching inner view holder. One shared flag turns every
 * row into a shimmer placeholder; showShimmerLoading and hideShimmerLoading flip it and redraw the
 * whole list. Clicks go back to the caller through the constructor callbacks, and the item is
 * looked up again from absoluteAdapterPosition at click time.
 */
package com.lorrorel.courier.confirmMultipleAddress

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AddressItem
import com.lorrorel.courier.CourierHomeActivity
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressAddButtonBinding
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressAddButtonShimmerBinding
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressBinding
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressDeliveryShimmerBinding
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressEmptyBinding
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressPickupShimmerBinding

/**
 * The list is kept by reference and indexed directly by position, so view types, connector lines
 * and stop numbers all come from it. The adapter never changes the list itself.
 */
@StabilityInferred(parameters = 0)
class MultipleAddressAdaptor(
    val courierHomeActivity: CourierHomeActivity,
    val courierAddressesList: List<CourierAddress>,
    val onClickEdit: (address: CourierAddress) -> Unit,
    val onClickDelete: (address: CourierAddress) -> Unit,
    val onClickAdd: () -> Unit,
    val onClickTitle: (title: CourierAddress.TITLE) -> Unit,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While true, every item maps to one of the three shimmer types and gets a ShimmerViewHolder,
     * which onBindViewHolder skips, so no address data is shown. Change it only through
     * showShimmerLoading or hideShimmerLoading so the rows are rebuilt.
     */
    var isShimmerLoading = false
    /**
     * These type codes must stay distinct because onCreateViewHolder matches on them. Any code
     * that is not matched falls through to the address row layout.
     */
    val addressType = 1
    val addNewType = 2
    val emptyType = 6
    val titleType = 7
    val emptyTitleType = 8
    val pickUpAddressShimmer = 3
    val deliveryAddressShimmer = 4
    val addAddressShimmer = 5


    /**
     * There is no bounds check, so a position outside the list throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): CourierAddress {
        return courierAddressesList[position]
    }


    override fun getItemCount() = courierAddressesList.size
    /**
     * With shimmer on, only ADD and PickUpAddress get their own placeholder. TITLE, EMPTY and
     * delivery items all fall to deliveryAddressShimmer.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (isShimmerLoading) {
            return when (item) {
                is CourierAddress.ADD -> addAddressShimmer
                is CourierAddress.PickUpAddress -> pickUpAddressShimmer
                else -> deliveryAddressShimmer
            }
        }
        // PickUpAddress, DeliveryAddress and any other subtype not named here become addressType.
        return when (item) {
            is CourierAddress.ADD -> addNewType
            is CourierAddress.EMPTY -> emptyType
            is CourierAddress.TITLE -> {
                // A TITLE whose text is empty gets the placeholder row, which shows a hint
                // inviting the user to add a title.
                if (item.title.isEmpty()) {
                    emptyTitleType
                } else {
                    titleType
                }
            }

            else -> addressType
        }
    }

    fun showShimmerLoading() {
        isShimmerLoading = true
        // A full refresh is needed because the view type of every row changes, not just its
        // content.
        notifyDataSetChanged()
    }

    fun hideShimmerLoading() {
        isShimmerLoading = false
        notifyDataSetChanged()
    }

    /**
     * ShimmerViewHolder has no branch here, so shimmer rows stay as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is AddNewAddressViewHolder -> holder.bind()
            is CourierMultipleAddressViewHolder -> holder.bind(item)
            is EmptyAddressViewHolder -> holder.bind(item)
            is TitleViewHolder -> holder.bind(item)
            is EmptyTitleViewHolder -> holder.bind(item)
        }
    }

    /**
     * titleType reuses the address row layout, and emptyTitleType reuses the empty placeholder
     * layout, each with its own holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        addNewType -> AddNewAddressViewHolder(
            ItemCourierMultipleAddressAddButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        pickUpAddressShimmer -> ShimmerViewHolder(
            ItemCourierMultipleAddressPickupShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        deliveryAddressShimmer -> ShimmerViewHolder(
            ItemCourierMultipleAddressDeliveryShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        emptyType -> EmptyAddressViewHolder(
            ItemCourierMultipleAddressEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        titleType -> TitleViewHolder(
            ItemCourierMultipleAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        emptyTitleType -> EmptyTitleViewHolder(
            ItemCourierMultipleAddressEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        addAddressShimmer -> ShimmerViewHolder(
            ItemCourierMultipleAddressAddButtonShimmerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        else -> CourierMultipleAddressViewHolder(
            ItemCourierMultipleAddressBinding.inflate(
             LayoutInflater.from(parent.context),
             parent,
             false
         )
     )
 }

    /**
     * The title row reuses the address layout, but tvAddress shows the trip title and tvTitle a
     * fixed label, the reverse of a real address row.
     */
    inner class TitleViewHolder(val binding: ItemCourierMultipleAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // The cast holds only while this position still holds a TITLE. If the list
                    // changed without a notify, it would throw.
                    onClickTitle.invoke((getItem(absoluteAdapterPosition) as CourierAddress.TITLE))
                }
            }
        }

        fun bind(item: CourierAddress) {
            val titleItem = item as CourierAddress.TITLE
            binding.ivIcon.setImageResource(com.lorrorel.courier.R.drawable.courier_ic_pin)
            // Title rows are never linked to neighbouring stops, so both connector lines are
            // hidden.
            binding.connectTop.visibility = View.GONE
            binding.connectBottom.visibility = View.GONE
            binding.tvAddress.text = titleItem.title
            binding.tvTitle.text = binding.root.context.getString(com.lorrorel.courier.R.string.courier_trip_title)
        }
    }

    /**
     * The three click targets are wired once at creation to this holder's onClick, so they keep
     * working after the holder is rebound to other items.
     */
    inner class CourierMultipleAddressViewHolder(val binding: ItemCourierMultipleAddressBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.ivEdit.setOnSingleClickListener(this)
            binding.clAddress.setOnSingleClickListener(this)
            binding.ivClear.setOnSingleClickListener(this)
        }

        /**
         * For example, code "+1", phone "5550100" and contact "Desk" give "+1 5550100  · Desk",
         * with a double space because the separator starts with a space. A null or empty contact
         * gives "+1 5550100 " with a trailing space.
         */
        fun getContactNameAndPhone(item: AddressItem): String {
            val contactName =
                item.contactName?.takeIf { it.isNotEmpty() }?.let { " \u00b7 $it" } ?: ""
            return "${item.countryPhoneCode} ${item.phoneNumber} $contactName"
        }


        fun bind(item: CourierAddress) {
            if (item is CourierAddress.PickUpAddress) {
                binding.ivIcon.setImageResource(R.drawable.ic_pick_where_to_go)
                binding.tvTitle.text =
                    binding.root.context.getString(com.lorrorel.courier.R.string.courier_title_pickup)
                binding.ivClear.visibility = View.GONE
                // A pickup at or near the device's current location shows the "my location" text
                // instead of the address name.
                if (courierHomeActivity.isCurrentOrCloseToCurrentLocation(item.address.latLng)) {
                    binding.tvAddress.text = binding.root.context.getString(R.string.text_my_location)
                } else {
                    binding.tvAddress.text =
                        item.address.getPrefixedAddressName(binding.root.context)
                }
                // A non-empty phone shows the contact line in green on the normal background. A
                // null or empty phone shows the missing-contact warning in red on the error
                // background.
                item.address.phoneNumber?.takeIf { it.isNotEmpty() }?.let {
                    binding.tvTitle.text = getContactNameAndPhone(item.address)
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.racing_green,
                        ),
                    )
                    binding.clAddress.setBackgroundResource(com.lorrorel.courier.R.drawable.bg_confirm_address)
                } ?: run {
                    binding.tvTitle.text =
                        binding.root.context.getString(com.lorrorel.courier.R.string.courier_text_missing_contact)
                    binding.tvTitle.setTextColor(Color.parseColor("#D90707"))
                    binding.clAddress.setBackgroundResource(com.lorrorel.courier.R.drawable.bg_confirm_address_error)
                }
                // A pickup in the last row links only upward and hides edit. In any other position
                // it links downward and shows edit.
                if (absoluteAdapterPosition == courierAddressesList.lastIndex) {
                    binding.connectTop.visibility = View.VISIBLE
                    binding.connectBottom.visibility = View.GONE
                    binding.ivEdit.visibility = View.GONE
                } else {
                    binding.connectBottom.visibility = View.VISIBLE
                    binding.connectTop.visibility = View.GONE
                    binding.ivEdit.visibility = View.VISIBLE
                }
                    // These are reset because a holder recycled from a numbered delivery row may
                    // still have the count visible and the icon hidden.
                    binding.tvCount.visibility =View.GONE
                    binding.ivIcon.visibility = View.VISIBLE


            } else if (item is CourierAddress.DeliveryAddress) {
                binding.connectTop.visibility = View.VISIBLE
                val lastItem = courierAddressesList.lastOrNull()
                // This is true when the last row is ADD or a pickup, meaning one row that is not a
                // delivery sits at the end, so the threshold rises by one.
                var isHundredsStops =
                    lastItem is CourierAddress.ADD || lastItem is CourierAddress.PickUpAddress

                // With ADD last, a list of 5 rows numbers its deliveries and a list of 4 does not.
                // With a delivery last, 4 rows are already enough.
                if (isHundredsStops && courierAddressesList.size > 4 ||
                    !isHundredsStops && courierAddressesList.size > 3
                ) {
                    // The stop number is the adapter position minus one, so a delivery at position
                    // 3 shows "2".
                    val stopNumber = (absoluteAdapterPosition - 1)
                    binding.tvCount.text = stopNumber.toString()
                    binding.tvCount.visibility = View.VISIBLE
                    binding.ivIcon.visibility = View.INVISIBLE
                    // In numbered mode, delete replaces edit and the count replaces the icon.
                    // Tapping clAddress still reaches onClickEdit.
                    binding.ivClear.visibility = View.VISIBLE
                    binding.ivEdit.visibility = View.GONE
                } else {
                    binding.ivIcon.setImageResource(R.drawable.ic_dest_where_to_go)
                    binding.tvCount.visibility = View.GONE
                    binding.ivIcon.visibility = View.VISIBLE
                    binding.ivEdit.visibility = View.VISIBLE
                    binding.ivClear.visibility = View.GONE
                }
                // Only the final row drops the connector below it, so the line never runs past the
                // last stop.
                binding.connectBottom.visibility =
                    if (absoluteAdapterPosition == courierAddressesList.lastIndex) View.GONE else View.VISIBLE
                item.address.phoneNumber?.takeIf { it.isNotEmpty() }?.let {
                    binding.tvTitle.text = getContactNameAndPhone(item.address)
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.racing_green,
                        ),
                    )
                    binding.clAddress.setBackgroundResource(com.lorrorel.courier.R.drawable.bg_confirm_address)
                } ?: run {
                    binding.tvTitle.text =
                        binding.root.context.getString(com.lorrorel.courier.R.string.courier_text_missing_contact)
                    binding.tvTitle.setTextColor(Color.parseColor("#D90707"))
                    binding.clAddress.setBackgroundResource(com.lorrorel.courier.R.drawable.bg_confirm_address_error)
                }
                // Deliveries always show the prefixed address name; unlike pickups, they never get
                // the "my location" substitution.
                binding.tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
            }
        }

        override fun onClick(v: View?) {
            // This skips clicks that arrive while the row is being removed or is not laid out,
            // when getItem would get an invalid index.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            when (v?.id) {
                com.lorrorel.courier.R.id.ivClear -> onClickDelete(getItem(absoluteAdapterPosition))
                // Both the edit icon and the whole address card open editing; only ivClear
                // deletes.
                com.lorrorel.courier.R.id.ivEdit, com.lorrorel.courier.R.id.clAddress -> onClickEdit(getItem(absoluteAdapterPosition))
            }
        }

    }

    inner class AddNewAddressViewHolder(val binding: ItemCourierMultipleAddressAddButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                onClickAdd()
            }
        }

        /**
         * The add row has no data to show; its click handler is set once in init.
         */
        fun bind() { }
    }

    inner class EmptyAddressViewHolder(val binding: ItemCourierMultipleAddressEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // The EMPTY item itself goes to onClickEdit, so the caller can tell from its
                    // isPickUp which placeholder was tapped.
                    onClickEdit(getItem(absoluteAdapterPosition))
                }
            }
        }

        fun bind(item: CourierAddress) {
            // This bare cast smart-casts item for the rest of the method and throws for any other
            // subtype.
            item as CourierAddress.EMPTY
            // A pickup placeholder links downward to the stops after it, and a delivery
            // placeholder links upward.
            if (item.isPickUp) {
                binding.ivIcon.setImageResource(R.drawable.ic_pick_where_to_go)
                binding.tvAddress.text = binding.root.context.getString(com.lorrorel.courier.R.string.courier_text_add_pickup_address)
                binding.connectTop.visibility = View.GONE
                binding.connectBottom.visibility = View.VISIBLE
            } else {
                binding.ivIcon.setImageResource(R.drawable.ic_dest_where_to_go)
                binding.tvAddress.text = binding.root.context.getString(com.lorrorel.courier.R.string.courier_text_add_delivery_address)
                binding.connectTop.visibility = View.VISIBLE
                binding.connectBottom.visibility = View.GONE
            }
        }
    }

    inner class EmptyTitleViewHolder(val binding: ItemCourierMultipleAddressEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClickTitle.invoke((getItem(absoluteAdapterPosition) as CourierAddress.TITLE))
                }
            }
        }

        /**
         * The item is ignored; this row always shows the same hint text.
         */
        fun bind(item: CourierAddress) {
            binding.ivIcon.setImageResource(com.lorrorel.courier.R.drawable.courier_ic_pin)
            binding.connectTop.visibility = View.GONE
            binding.connectBottom.visibility = View.GONE
            binding.tvAddress.text = binding.root.context.getString(com.lorrorel.courier.R.string.courier_hint_add_title_to_trip)
        }
    }

    /**
     * This holder takes any ViewBinding so the three shimmer layouts can share it, and it has no
     * bind.
     */
    inner class ShimmerViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
