/*
 * Shows a trip's courier addresses as a RecyclerView list: trip title rows, a pickup row, delivery
 * rows and a collapse row that stands in for hidden deliveries. getItemViewType picks one of four
 * view types from each item's subtype, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes the item to that holder's bind. Holders read the shared
 * courierAddressesList and their absoluteAdapterPosition to draw connector lines and numbers.
 * Address rows, title rows and empty-title rows send taps to onClickEdit, and collapse rows send
 * taps to onClickCollapse.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AddressItem
import com.lorrorel.courier.R
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.databinding.ItemCourierConfirmAddressCollapseBinding
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressBinding
import com.lorrorel.courier.databinding.ItemCourierMultipleAddressEmptyBinding
import com.lorrorel.core.R as DR

@StabilityInferred(parameters = 0)
class CourierConfirmAddressAdaptor(val courierAddressesList: List<CourierAddress>, val onClickEdit: (CourierAddress) -> Unit, val onClickCollapse: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder, so each must
     * stay distinct.
     */
    private val addressType = 1
    private val collapse = 2
    private val title = 3
    private val emptyTitle = 4

    override fun getItemCount() = courierAddressesList.size

    /**
     * A TITLE whose title is null or "" gets the hint layout, and any other TITLE gets the titled
     * layout. Every item that is neither COLLAPSE nor TITLE falls through to addressType.
     */
    override fun getItemViewType(position: Int): Int = when {
        courierAddressesList[position] is CourierAddress.COLLAPSE -> collapse
        courierAddressesList[position] is CourierAddress.TITLE -> {
            when ((courierAddressesList[position] as CourierAddress.TITLE).title.isNullOrEmpty()) {
                true -> emptyTitle
                false -> title
            }
        }
        else -> addressType
    }


    /**
     * The holder type decides the bind call, so the item at a position must match the view type
     * chosen for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = courierAddressesList[position]
        when (holder) {
            is CollapseAddressViewHolder -> holder.bind(data)
            is CourierConfirmAddressViewHolder -> holder.bind(data)
            is TitleViewHolder -> holder.bind(data)
            is EmptyTitleViewHolder -> holder.bind(data)
        }
    }

    /**
     * Title rows and address rows inflate the same ItemCourierMultipleAddressBinding layout but
     * get different holders. An unknown view type becomes an address row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == collapse) {
            CollapseAddressViewHolder(
                ItemCourierConfirmAddressCollapseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == title) {
            TitleViewHolder(
                ItemCourierMultipleAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == emptyTitle) {
            EmptyTitleViewHolder(
                ItemCourierMultipleAddressEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            CourierConfirmAddressViewHolder(
                ItemCourierMultipleAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The name is added only when it is non-null and non-empty. For example, name N, code +1 and
     * phone 555 give "N · +1 555", and an empty name gives "+1 555".
     */
    private fun AddressItem.contactNameAndPhone(): String =
        buildString {
            this@contactNameAndPhone.contactName?.let {
                if (it.isNotEmpty()) append("$it · ")
            }
            append("${this@contactNameAndPhone.countryPhoneCode} ${this@contactNameAndPhone.phoneNumber}")
        }

    inner class CourierConfirmAddressViewHolder(val binding: ItemCourierMultipleAddressBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The holder is its own listener, and onClick filters by view id.
            binding.clAddress.setOnClickListener(this)
        }

        /**
         * Items that are neither PickUpAddress nor DeliveryAddress are left unbound, so the row
         * keeps whatever a recycled holder showed before.
         */
        fun bind(item: CourierAddress) {

            if (item is CourierAddress.PickUpAddress) {
                binding.apply {
                    ivIcon.setImageResource(DR.drawable.ic_pick_where_to_go)
                    tvTitle.text = item.address.contactNameAndPhone()
                    tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
                    tvCount.isVisible = false
                    ivIcon.isVisible = true
                    // The top connector appears only when the pickup is the final row, and the
                    // bottom connector appears whenever rows follow it, so exactly one of the two
                    // is shown.
                    connectTop.isVisible = courierAddressesList.lastIndex == (absoluteAdapterPosition)
                    connectBottom.isVisible = courierAddressesList.lastIndex != (absoluteAdapterPosition)
                }
            } else if (item is CourierAddress.DeliveryAddress) {
                binding.apply {
                    connectTop.isVisible = true
                    // Numbering is used only when the list holds more than three items.
                    if (courierAddressesList.size > 3) {
                        // On the last row, a COLLAPSE just before it supplies the number, so with
                        // COLLAPSE.count 6 the last delivery shows 6. Any other row, or a last row
                        // without COLLAPSE before it, shows position minus 1, so position 4 shows
                        // 3.
                        val count =
                            if (absoluteAdapterPosition == courierAddressesList.lastIndex) {
                                // render collapse count, or position - 1
                                val courierAddressCollapse = courierAddressesList.getOrNull(courierAddressesList.lastIndex - 1)
                                (courierAddressCollapse as? CourierAddress.COLLAPSE)?.count ?: (absoluteAdapterPosition - 1)
                            } else {
                                absoluteAdapterPosition - 1
                            }
                        tvCount.text = count.toString()
                        tvCount.isVisible = true
                        // isInvisible keeps the icon's space in the layout, so the count text sits
                        // where the icon would be.
                        ivIcon.isInvisible = true
                    } else {
                        ivIcon.setImageResource(DR.drawable.ic_dest_where_to_go)
                        tvCount.isVisible = false
                        ivIcon.isVisible = true
                    }
                    // The bottom connector is hidden only on the final row.
                    connectBottom.isVisible = courierAddressesList.lastIndex != (absoluteAdapterPosition)
                    tvTitle.text = item.address.contactNameAndPhone()
                    tvAddress.text = item.address.getPrefixedAddressName(binding.root.context)
                }
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.clAddress -> {
                    // getOrNull turns a NO_POSITION of -1 into null, so a tap during a layout
                    // change calls nothing.
                    courierAddressesList.getOrNull(absoluteAdapterPosition)?.let { onClickEdit(it) }
                }
            }
        }
    }

    inner class CollapseAddressViewHolder(val binding: ItemCourierConfirmAddressCollapseBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clCollapse.setOnClickListener(this)
            binding.tvTitle.setOnClickListener(this)
        }

        fun bind(courierAddress: CourierAddress) {
            if (courierAddress is CourierAddress.COLLAPSE) {
                // When the list ends with a delivery, that delivery is drawn as its own row, so it
                // is taken out of the number shown. For example, a count of 5 becomes 4.
                val count = if (courierAddressesList.last() is CourierAddress.DeliveryAddress) {
                    courierAddress.count - 1
                } else {
                    courierAddress.count
                }
                binding.tvTitle.text =
                    binding.root.context.getString(R.string.courier_see_all_delivery_address, count)
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // Taps on the container and on the text both expand the list the same way.
                R.id.clCollapse, R.id.tvTitle -> {
                    onClickCollapse()
                }
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemCourierMultipleAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is read at tap time from the live position and cast to TITLE, because this
            // holder is created only for that type.
            binding.root.setOnSingleClickListener {
                val title = courierAddressesList[absoluteAdapterPosition]
                onClickEdit.invoke(title as CourierAddress.TITLE)
            }

        }
        fun bind(item: CourierAddress) {
            val title = item as CourierAddress.TITLE

            binding.apply {
                ivIcon.setImageResource(R.drawable.courier_ic_pin)
                // Both connectors are cleared because this layout is shared with address rows, and
                // a recycled holder could still show them.
                connectTop.isVisible = false
                connectBottom.isVisible = false
                tvAddress.text = title.title
                tvTitle.text = binding.root.context.getString(R.string.courier_trip_title)
            }
        }
    }

    inner class EmptyTitleViewHolder(val binding: ItemCourierMultipleAddressEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The TITLE item is passed as it is, so the editor receives an entry whose title is
            // null or empty.
            binding.root.setOnSingleClickListener {
                onClickEdit(courierAddressesList[absoluteAdapterPosition])
            }

        }

        fun bind(item: CourierAddress) {
            binding.apply {
                ivIcon.setImageResource(R.drawable.courier_ic_pin)
                connectTop.isVisible = false
                connectBottom.isVisible = false
                // The hint text replaces the title, because this item has none to show.
                tvAddress.text =
                    binding.root.context.getString(R.string.courier_hint_add_title_to_trip)
            }
        }
    }
}
