/*
 * Shows a fixed list of AddressItem rows in a RecyclerView and forwards taps to two callbacks.
 * Each holder inflates its own binding and registers itself once as click listener, while bind
 * only refills the text and divider when a holder is reused. Clicks look the item up by the
 * holder's current absolute position, so the list passed in must be the one being displayed.
 */
package com.lorrorel.address.addressHome.requested

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.address.R
import com.lorrorel.address.databinding.ItemRequestedAddressBinding
import com.lorrorel.core.models.AddressItem

class RequestedAddressesAdapter(
    private val data: List<AddressItem>,
    private val onClick: (AddressItem) -> Unit,
    private val onClickMenu: (View, AddressItem) -> Unit
) : RecyclerView.Adapter<RequestedAddressesAdapter.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRequestedAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemRequestedAddressBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clAddress.setOnClickListener(this)
            binding.ivAction.setOnClickListener(this)
        }

        fun bind(item: AddressItem) {
            with(binding) {
                tvName.text = item.title
                // A name and number are joined with a comma, so a null name with number 555 gives
                // ",555"; an empty number shows the no-contact string instead.
                tvNumber.text = if (item.contactNumber.isNotEmpty()) {
                    StringBuilder(item.contactName ?: "").append(",")
                        .append(item.contactNumber)
                        .toString()
                } else {
                    root.context.getString(R.string.address_book_no_contact)
                }
                // The divider is hidden under the last item only
                dv.visibility = if (absoluteAdapterPosition != data.lastIndex) View.VISIBLE else View.GONE
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clAddress -> onClick.invoke(data[absoluteAdapterPosition])
                // The menu callback receives ivPopUpAnchor, not the tapped ivAction, as its view.
                R.id.ivAction -> onClickMenu.invoke(binding.ivPopUpAnchor, data[absoluteAdapterPosition])
            }
        }

    }
}
