/*
 * Builds a sectioned list in which each entry of dataItems is one titled section holding its own
 * nested RecyclerView. getItemViewType maps the NearByLocation subtype to a view type, and
 * onCreateViewHolder inflates the shared section layout for the three known types or a placeholder
 * layout otherwise. onBindViewHolder then casts the entry to the type its holder expects. Each
 * bind installs a fresh child adapter on the section's rcv: merchant sections get the merchant
 * callbacks, while location sections get favouriteAddressList and the address callbacks.
 */
package com.lorrorel.core.components.addressSelectionView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemRcvNearByLocationBinding
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.models.NearByLocation.NearByKioskMerchants
import com.lorrorel.core.models.NearByLocation.NearByLocations
import com.lorrorel.core.models.NearByLocation.NearByMerchants

class NearByAddressListAdapter(
    private val favouriteAddressList: ArrayList<AddressItem>,
    private val appImageLoader: AppImageLoader,
    private val dataItems: ArrayList<NearByLocation>,
    private val onclick: (AddressItem) -> Unit,
    private val onclickMerchant: (Merchant) -> Unit,
    private val onClickAction: (AddressItem) -> Unit,
    private val onClickFavourite: (Merchant) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; any other subtype gets 0, which falls into the else branch of
     * onCreateViewHolder.
     */
    private val TYPE_MERCHANT = 100
    private val TYPE_KIOSK_MERCHANT = 101
    private val TYPE_NEAR_BY_LOCATION = 102

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataItems[position]) {
            is NearByLocations -> TYPE_NEAR_BY_LOCATION
            is NearByMerchants -> TYPE_MERCHANT
            is NearByKioskMerchants -> TYPE_KIOSK_MERCHANT
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class was chosen from the same item's view type, so each cast matches its
        // entry; UnknownTypeHolder matches no branch and is left unbound.
        when (holder) {
            is NearByMerchantViewHolder -> holder.bindData(dataItems[position] as NearByMerchants)
            is NearByKioskMerchantViewHolder -> holder.bindData(dataItems[position] as NearByKioskMerchants)
            is NearByLocationViewHolder -> holder.bindData(dataItems[position] as NearByLocations)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The three known types share ItemRcvNearByLocationBinding and differ only in the holder
        // class, which decides the child adapter.
        return when (viewType) {
            TYPE_MERCHANT -> {
                val itemBinding = ItemRcvNearByLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NearByMerchantViewHolder(itemBinding)
            }

            TYPE_KIOSK_MERCHANT -> {
                val itemBinding = ItemRcvNearByLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NearByKioskMerchantViewHolder(itemBinding)
            }

            TYPE_NEAR_BY_LOCATION -> {
                val itemBinding = ItemRcvNearByLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NearByLocationViewHolder(itemBinding)
            }

            else -> {
                // Unrecognised entries still get a row, inflated from ItemUnknownTypeBinding.
                val itemBinding =
                    ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UnknownTypeHolder(itemBinding)
            }
        }
    }

    inner class NearByMerchantViewHolder(
        val binding: ItemRcvNearByLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(nearByLocation: NearByMerchants) {
            binding.tvTitle.text = nearByLocation.title
            // The title is hidden when null or empty, so a section without one shows only its
            // list.
            binding.tvTitle.isVisible = !nearByLocation.title.isNullOrEmpty()
            // A new child adapter is built on every bind, so a recycled holder shows only this
            // section's merchants. Merchant and favourite taps go straight to the outer callbacks.
            binding.rcv.adapter = NearByMerchantsAdapter(
                appImageLoader,
                nearByLocation.merchants,
                onclickMerchant,
                onClickFavourite
            )
        }
    }

    inner class NearByKioskMerchantViewHolder(
        val binding: ItemRcvNearByLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(nearByLocation: NearByKioskMerchants) {
            binding.tvTitle.text = nearByLocation.title
            binding.tvTitle.isVisible = !nearByLocation.title.isNullOrEmpty()
            // Same as the merchant section, but the list is shown through
            // NearByKioskMerchantsAdapter.
            binding.rcv.adapter = NearByKioskMerchantsAdapter(
                appImageLoader,
                nearByLocation.merchants,
                onclickMerchant,
                onClickFavourite
            )
        }
    }

    inner class NearByLocationViewHolder(
        val binding: ItemRcvNearByLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout, before setMarginsExt changes it, so it keeps
         * the layout's top margin for later binds; it is 0 when the params carry no margins.
         */
        private val defaultTitleTopMargin =
            (binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        fun bindData(nearByLocation: NearByLocations) {
            // The section at adapter position 0 keeps the layout's own top margin, and any later
            // one gets top_title_margin, truncated from float pixels by toInt (24.75 becomes 24).
            // Both cases are written on each bind because holders are recycled across positions.
            binding.tvTitle.setMarginsExt(
                top = if (absoluteAdapterPosition != 0) {
                    binding.tvTitle.resources.getDimension(R.dimen.top_title_margin).toInt()
                } else {
                    defaultTitleTopMargin
                }
            )
            binding.tvTitle.text = nearByLocation.title
            binding.tvTitle.isVisible = !nearByLocation.title.isNullOrEmpty()
            // Every location section's adapter receives the shared favouriteAddressList together
            // with that section's own addressItems.
            binding.rcv.adapter = SearchAddressAdapter(
                favouriteAddressList,
                nearByLocation.addressItems,
                true,
                onclick = onclick, onClickAction = onClickAction
            )
        }
    }

    /**
     * Holds the placeholder row and has no bind method.
     */
    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) : RecyclerView.ViewHolder(binding.root)

}
