/*
 * Shows AddressItem entries in a RecyclerView with two row layouts: an entry whose locationType is
 * -1 gets an "add" row, and every other entry gets a location row with title, address text and
 * icon. getItemViewType picks the layout per position, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it. Both holders report taps on clAddress by passing the
 * list item at their current adapter position to onClick. The list is kept by reference and is
 * never modified in this adapter.
 */
package com.lorrorel.address.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemSavedAddressAddBinding
import com.lorrorel.core.databinding.ItemSavedLocationsBinding
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.models.AddressItem

class SavedAddressAdapter(
    val savedAddressList: ArrayList<AddressItem>,
    val onClick: (AddressItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids only need to differ from each other; getItemViewType maps locationType -1 to
     * typeAdd and everything else to typeAddress.
     */
    private val typeAddress = 1
    private val typeAdd = 2

    // Location types: -1 = "add" entry, 1 = home, 2 = work
    @DrawableRes
    private fun getAddressIcon(item: AddressItem): Int {
        // Any value other than -1, 1 or 2, for example 3 or 0, falls through to ic_fav_fill.
        return when (item.locationType) {
            -1 -> R.drawable.ic_plus_circle
            1 -> R.drawable.ic_fav_home
            2 -> R.drawable.ic_fav_work
            else -> R.drawable.ic_fav_fill
        }
    }

    override fun getItemCount(): Int {
        return savedAddressList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only -1 selects the add layout; home, work and every other type share the location
        // layout.
        return if( savedAddressList[position].locationType == -1) {
            typeAdd
        } else {
            typeAddress
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item =  savedAddressList[position]
        // The holder's class, not the item, decides which bind runs; the add row uses nothing from
        // item.
        if(holder is SavedAddressAddViewHolder) holder.bind()
        else if(holder is SavedLocationViewHolder) holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than typeAdd, including an unexpected value, gets the location
        // layout.
        if(viewType == typeAdd) {
            val binding = ItemSavedAddressAddBinding
                .inflate(
                    LayoutInflater
                        .from(parent.context),
                    parent,
                    false
                )
            return SavedAddressAddViewHolder(binding)
        } else {
            val binding = ItemSavedLocationsBinding
                .inflate(
                    LayoutInflater
                        .from(parent.context),
                    parent,
                    false
                )
            return SavedLocationViewHolder(binding)
        }
    }


    inner class SavedAddressAddViewHolder(binding: ItemSavedAddressAddBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.clAddress.setOnClickListener(this)
        }

        fun bind() {

        }

        override fun onClick(v: View) {
            when (v.id) {
                // absoluteAdapterPosition is NO_POSITION (-1) while the row is detached or pending
                // layout, so this check keeps the list from being indexed with -1.
                com.lorrorel.address.R.id.clAddress  -> if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    this@SavedAddressAdapter.onClick.invoke(savedAddressList[absoluteAdapterPosition])
                }
            }
        }
    }

    inner class SavedLocationViewHolder(val binding: ItemSavedLocationsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.clAddress.setOnClickListener(this)
        }

        fun bind(item: AddressItem) {
            // Home and work use fixed string resources; other types show contactName unless it is
            // null or empty, in which case they fall back to item.title.
            binding.tvTitle.text = when (item.locationType) {
                1 -> binding.root.context.getString(com.lorrorel.address.R.string.address_book_text_home)
                2 -> binding.root.context.getString(com.lorrorel.address.R.string.address_book_text_work)
                else -> if (item.contactName.isNullOrEmpty()) item.title else item.contactName ?: ""
            }

            // An item without a valid location shows a prompt string in place of an address.
            binding.tvAddress.text = if (item.hasValidLocation()) {
                item.getFullAddress()
            } else {
                binding.root.context.getString(com.lorrorel.address.R.string.address_add_an_address_for_this_place)
            }

            val icon = getAddressIcon(item)
            binding.ivIcon.loadIcon(icon)
        }

        override fun onClick(v: View?) {
            // v is nullable here, so a null view matches no branch and the tap is ignored.
            when (v?.id) {
                com.lorrorel.address.R.id.clAddress  -> {
                    if(absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        this@SavedAddressAdapter.onClick.invoke(savedAddressList[absoluteAdapterPosition])
                    }

                }
            }
        }
    }
}
