/*
 * Lists abandoned checkouts. Each row shows the first merchant's name and logo, the cart total in
 * bold followed by the item count, and the delivery address. Tapping a row or its arrow sets the
 * delivery location when the item has coordinates and then opens the item's deep link. Tapping
 * delete passes the item to onClickDelete. The adapter reads the caller's checkoutItems list
 * directly, so the caller owns that list and must notify the adapter after changing it.
 */
package com.lorrorel.user.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemOrderIntentionBinding
import com.lorrorel.user.models.abandonnedCartResponse.CheckoutItem

class AbandonedCartAdapter(
    val activity: BaseAppCompatActivity,
    val checkoutItems: ArrayList<CheckoutItem>,
    val onClickDelete: (item: CheckoutItem) -> Unit
) : RecyclerView.Adapter<AbandonedCartAdapter.ViewHolder>() {

    override fun getItemCount(): Int = checkoutItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(checkoutItems[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemOrderIntentionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    inner class ViewHolder(val binding: ItemOrderIntentionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // getOrNull returns null for NO_POSITION (-1) or a position past the list's end, so a
            // tap during removal does nothing.
            binding.root.setOnClickListener { checkoutItems.getOrNull(absoluteAdapterPosition)?.let { onClickItem(it) } }
            binding.ivGo.setOnClickListener { checkoutItems.getOrNull(absoluteAdapterPosition)?.let { onClickItem(it) } }
            binding.flDelete.setOnSingleClickListener {
                checkoutItems.getOrNull(absoluteAdapterPosition)?.let { onClickDelete(it) }
            }
        }

        fun bind(item: CheckoutItem) {
            // A recycled holder may still be shifted by an earlier swipe, so the row is moved back
            // to rest before it is shown.
            binding.swipeView.translationX = 0f
            val merchant = item.merchants?.firstOrNull()
            binding.tvCartTitle.text = merchant?.name ?: ""
            val itemQuantity = item.productsCount ?: 0
            // start is 0 on the empty builder, so the bold span covers only the amount; the
            // separator and count are added outside the apply block and stay plain.
            binding.tvCartCommand.text = SpannableStringBuilder().apply {
                val start = length
                append(CurrencyUtils.getInstance().getAmount(item.cartTotal))
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.append(" \u2022 ")
                .append(
                    binding.tvCartTitle.context.resources.getQuantityString(
                        R.plurals.numberOfArticles,
                        itemQuantity,
                        itemQuantity
                    )
                )
            // A missing location still shows the label followed by a space.
            binding.tvCartAddress.text = StringBuilder(binding.root.context.getString(R.string.deliver_at)).append(" ").append(item.location?.addressName ?: "")

            // When the merchant has no logo path, the URL is just the base URL.
            binding.ivDriverPhotoDialog.loadUrl(
                activity.preferenceHelper.imageBaseUrl + (item.merchants?.firstOrNull()?.merchantLogoOrImageUrl ?: ""),
                R.drawable.ic_abandoned_merchant,
                transformation = CircleCrop()
            )

            // The divider is hidden on the last row. The position is taken when the row is bound,
            // so after an insert or removal an older last row keeps its divider state until it is
            // bound again.
            binding.divider.visibility = if (checkoutItems.lastIndex != absoluteAdapterPosition) View.VISIBLE else View.GONE
        }

        fun onClickItem(item: CheckoutItem) {
            val lat = item.location?.lat
            val lng = item.location?.lng

            // The delivery location is updated only when both coordinates are present, but the
            // deep link is opened in every case.
            if (lat != null && lng != null) {
                activity.addressUtils.updateDeliveryLocation(
                    AddressItem(
                        addressName = item.location?.addressName,
                        position = LatLng(lat, lng)
                    ), false
                )
            }
            activity.handleDeepLink(item.deepLink)
        }
    }
}
