/*
 * Binds a fixed list of AddressItem to rows showing an icon, a name, a contact line and an
 * address, with a divider between rows. Tapping a row's clAddress view passes that row's item to
 * the onClick callback.
 */
package com.lorrorel.address.addressHome.active

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.address.databinding.ItemActiveAddressBinding
import com.lorrorel.core.R
import com.lorrorel.core.models.AddressItem

class ActiveAddressesAdapter(
    private val data: List<AddressItem>,
    private val onClick: (AddressItem) -> Unit
) : RecyclerView.Adapter<ActiveAddressesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemActiveAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(val binding: ItemActiveAddressBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        // The listener is attached once per holder, not per bind. The click handler therefore
        // looks up the item by its current position at click time.
        init {
            binding.clAddress.setOnClickListener(this)
        }

        fun bind(item: AddressItem) {
            binding.apply {
                // locationType 1 is shown as home and 2 as work, each with a fixed label and no
                // contact line. Every other type shows the item's own title and contact.
                when (item.locationType) {
                    1 -> {
                        ivIcon.setImageResource(R.drawable.ic_fav_home)
                        tvName.text = root.context.getString(com.lorrorel.address.R.string.address_book_text_home)
                        tvNumber.visibility = View.GONE
                    }

                    2 -> {
                        ivIcon.setImageResource(R.drawable.ic_fav_work)
                        tvName.text = root.context.getString(com.lorrorel.address.R.string.address_book_text_work)
                        tvNumber.visibility = View.GONE
                    }

                    else -> {
                        ivIcon.setImageResource(R.drawable.ic_fav_custom)
                        tvName.text = item.title
                        // A null contactName becomes empty, so contactNumber "123" renders as
                        // ",123". The line is hidden whenever contactNumber is empty.
                        tvNumber.text = (item.contactName?:"") + "," + "${item.contactNumber}"
                        tvNumber.visibility =
                            if (item.contactNumber.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }

                // Items without a valid location show a prompt to add an address instead of the
                // address text.
                if (item.hasValidLocation()) {
                    tvAddress.text = item.getFullAddress()
                } else {
                    tvAddress.text = binding.root.context.getString(com.lorrorel.address.R.string.address_add_an_address_for_this_place)
                }

                // The divider is hidden only on the final row. With 3 items, rows 0 and 1 show it
                // and row 2 does not.
                dv.visibility = if (absoluteAdapterPosition != data.lastIndex) {
                    View.VISIBLE
                } else View.GONE
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                // The id check restricts the callback to clAddress, the only view this holder
                // registers.
                com.lorrorel.address.R.id.clAddress -> onClick(data[absoluteAdapterPosition])
            }
        }
    }
}
