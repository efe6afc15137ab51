/*
 * Shows nearby kiosk merchants as RecyclerView rows with name, distance, closing time and a
 * circular logo. Rows are read straight from the supplied list, so its size and order define what
 * is shown. Each ViewHolder listens for taps on its row container and passes the merchant at its
 * current adapter position to the merchant callback.
 */
package com.lorrorel.core.components.addressSelectionView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemNearByKioskMerchantBinding
import com.lorrorel.core.models.Merchant

/**
 * itemList is read on every bind and click, so any change to it needs a matching notify call to
 * keep rows and clicks in sync.
 */
class NearByKioskMerchantsAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<Merchant>,
    private val onclickMerchant: (Merchant) -> Unit,
    private val onClickFavourite: (Merchant) -> Unit
) : RecyclerView.Adapter<NearByKioskMerchantsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NearByKioskMerchantsAdapter.ViewHolder {
        val binding =
            ItemNearByKioskMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemNearByKioskMerchantBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.clFavLocation.setOnClickListener(this)
        }

        fun bind(item: Merchant) {
            binding.apply {
                // Only the last row hides its divider; with three merchants, positions 0 and 1
                // show it and position 2 hides it.
                divider.visibility = if (absoluteAdapterPosition != itemList.lastIndex) View.VISIBLE else View.GONE
                tvMerchantName.text = item.name
                // Formats the distance with the shared marker pattern and appends the km suffix.
                tvDistance.text = "${Const.MARKER_DISTANCE_FORMAT.format(item.distance)}km"
                tvTime.text = item.closeAtTime(itemView.context)
                // Hides the time label when closeAtTime gives null or empty text, so the row
                // leaves no blank gap.
                tvTime.visibility = if (tvTime.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                appImageLoader.load(
                    ivIcon,
                    item.getMerchantLogoOrImageUrl(),
                    R.drawable.ic_merchant_default,
                    CircleCrop()
                )
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clFavLocation -> {
                    // The position is NO_POSITION while a row is being removed or before layout,
                    // and indexing itemList with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onclickMerchant.invoke(itemList[absoluteAdapterPosition])
                    }
                }

                R.id.ivAction -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClickFavourite.invoke(itemList[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
