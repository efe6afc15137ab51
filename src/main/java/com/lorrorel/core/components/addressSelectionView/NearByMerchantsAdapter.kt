/*
 * Shows nearby merchants as RecyclerView rows with name, favourite icon, a localized availability
 * line with delivery fee, and a circular logo. Rows are read straight from the supplied list. Each
 * ViewHolder listens for taps on both the row container and the favourite icon, and passes the
 * merchant at its current position to the merchant or favourite callback. The favourite icon
 * reflects isFavorite only at bind time, so after a toggle the caller must update the item and
 * notify the adapter before it redraws.
 */
package com.lorrorel.core.components.addressSelectionView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemNearByMerchantBinding
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.utils.CurrencyUtils

class NearByMerchantsAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<Merchant>,
    private val onclickMerchant: (Merchant) -> Unit,
    private val onClickFavourite: (Merchant) -> Unit
) : RecyclerView.Adapter<NearByMerchantsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNearByMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemNearByMerchantBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.ivAction.setOnClickListener(this)
            binding.clFavLocation.setOnClickListener(this)
        }

        fun bind(item: Merchant) {
            // run on itemView supplies the context and resources used for the string lookups
            // below.
            itemView.run {
                binding.apply {
                    // Only the last row hides its divider, so the list ends without a trailing
                    // line.
                    divider.visibility =
                        if (absoluteAdapterPosition != itemList.lastIndex) View.VISIBLE else View.GONE
                    tvMerchantName.text = item.name
                    ivAction.loadIcon(if (item.isFavorite) R.drawable.ic_fav_fill else R.drawable.ic_fav_holo)

                    // Only the first merchantType entry decides the label, and a null or empty
                    // list falls back to 1. For example, [2, 1] gives food, while [3] or null
                    // gives shopping.
                    val merchantType = item.merchantType?.firstOrNull() ?: 1

                    val merchantName = if (merchantType == 2) {
                        context.getString(R.string.merchant_type_food)
                    } else {
                        context.getString(R.string.merchant_type_shopping)
                    }

                    // The format string receives the type label first and then the delivery fee
                    // formatted as currency, in that order.
                    tvAvailable.text = resources.getString(
                        R.string.trip_available_merchant_on_lorrorel_and_delivery,
                        merchantName,
                        CurrencyUtils.getInstance().getAmount(item.deliveryFee)
                    )

                    appImageLoader.load(
                        ivIcon,
                        item.getMerchantLogoOrImageUrl(),
                        R.drawable.ic_merchant_default,
                        CircleCrop()
                    )
                }
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clFavLocation -> {
                    // Taps that arrive after the item was removed report NO_POSITION, and indexing
                    // itemList with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onclickMerchant.invoke(itemList[absoluteAdapterPosition])
                    }
                }

                R.id.ivAction -> {
                    // The same position guard applies to the favourite icon, so a stale tap is
                    // dropped rather than toggling the wrong merchant.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickFavourite.invoke(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
