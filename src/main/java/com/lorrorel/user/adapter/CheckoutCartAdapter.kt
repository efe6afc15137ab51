/*
 * Shows abandoned-checkout carts as swipeable list rows, one per entry of the list passed in, with
 * merchant name and logo, a bold total followed by an item count, and a delivery address. Clicks
 * on a row or its delete area send the matching CheckoutItem back through the two callbacks, so
 * the caller decides what to open or remove. The adapter reads the caller's list directly, so any
 * change the caller makes to that list must be followed by the matching notify call to keep
 * positions and dividers in step.
 */
package com.lorrorel.user.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemOrderIntentionBinding
import com.lorrorel.user.models.abandonnedCartResponse.CheckoutItem

class CheckoutCartAdapter(
    private val appImageLoader: AppImageLoader,
    private val checkoutItems: ArrayList<CheckoutItem>,
    private val onClick: (CheckoutItem) -> Unit,
    private val onClickDelete: (CheckoutItem) -> Unit,
) : RecyclerView.Adapter<CheckoutCartAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return checkoutItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val checkoutItem = checkoutItems[position]
        holder.bind(checkoutItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemOrderIntentionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val binding: ItemOrderIntentionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // absoluteAdapterPosition is NO_POSITION (-1) while a row is being removed or rebound,
            // and getOrNull then returns null, so taps during that window are ignored instead of
            // throwing.
            binding.swipeView.setOnClickListener {
                checkoutItems.getOrNull(absoluteAdapterPosition)?.let { onClick.invoke(it) }
            }
            binding.flDelete.setOnSingleClickListener {
                checkoutItems.getOrNull(absoluteAdapterPosition)?.let { onClickDelete.invoke(it) }
            }
        }
        fun bind(checkoutItem: CheckoutItem) {
            with(binding) {
                // Recycled holders may still be swiped open from an earlier item, so the swipe
                // layer is moved back to its closed position on every bind.
                binding.swipeView.translationX = 0f
                val merchant = checkoutItem.merchants?.firstOrNull()
                tvCartTitle.text = merchant?.name ?: ""
                // A missing count becomes 0, so the plural lookup always gets a number and the
                // zero-quantity form is chosen.
                val productCount = checkoutItem.productsCount ?: 0
                val cartTotalText = SpannableStringBuilder().apply {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // The builder is empty here, so the bold span runs from 0 to the end of the
                    // amount only, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the " • " and count appended
                    // afterwards in normal weight.
                    val priceStartPosition = length
                    append(CurrencyUtils.getInstance().getAmount(checkoutItem.cartTotal))
                    setSpan(
                        boldSpan,
                        priceStartPosition,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                    .append(" • ")
                    .append(
                        tvCartTitle.context.resources.getQuantityString(
                            R.plurals.numberOfItems,
                            productCount,
                            productCount
                        )
                    )

                tvCartCommand.text = cartTotalText

                tvCartAddress.text = StringBuilder(root.context.getString(R.string.deliver_at)).apply {
                    append(" ")
                    append(checkoutItem.location?.addressName ?: "")
                }

                // With no merchant or no URL the loader is given an empty string, and the
                // abandoned-merchant drawable is passed as the fallback image.
                appImageLoader.load(
                    binding.ivDriverPhotoDialog,
                    merchant?.getMerchantLogoOrImageUrl() ?: "",
                    R.drawable.ic_abandoned_merchant
                )
                // Only the last row hides its divider, so with 3 items the row at position 2 has
                // no line under it.
                divider.isVisible = checkoutItems.lastIndex != absoluteAdapterPosition

            }

        }
    }
}
