/*
 * Shows digital order entries as cards in a RecyclerView, one Content per row. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder hands the item at that position to
 * ViewHolder.bind. bind fills in the order number, status badge, merchant name, product image and
 * name, paid amount and promotion label. Tapping a card looks up the link of the item at the
 * holder's current adapter position in the same itemList and passes it to onClick. The adapter
 * never changes the list it is given.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemDigitalOrderListBinding

internal class DpOrdersListAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<Content>,
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val currencyUtils: CurrencyUtils = CurrencyUtils.getInstance()

    override fun getItemCount() = itemList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only this ViewHolder type, so every row is bound here.
        if (holder is ViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDigitalOrderListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDigitalOrderListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {

            // The listener is set once per holder, not on each bind. At click time it reads the
            // item at the current adapter position rather than capturing one bound item, so
            // recycled holders open the right link.
            binding.card.setOnSingleClickListener {
                val item = itemList[absoluteAdapterPosition].link
                onClick(item)
            }
        }

        fun bind(item: Content): Boolean {
            val product = item.product
            binding.tvOrderNo.text =
                binding.root.context.getString(R.string.order_unique_id, item.uniqueId ?: "")
            binding.tvExpDate.text = item.voucherCode?.statusLabel

            // The badge is shown only when the status label is non-empty. Otherwise it is hidden
            // so that a recycled row does not keep an earlier badge.
            if (!item.voucherCode?.statusLabel.isNullOrEmpty()) {

                val backGroundColorCode = item.voucherCode?.backgroundColorCode ?: ""
                val textColorCode = item.voucherCode?.textColorCode ?: ""
                // Server colors are used when present, and only a null or empty code falls back to
                // the default orange values.
                val backgroundColor = Color.parseColor(backGroundColorCode.ifEmpty { "#12FFA500" })
                val textColor = Color.parseColor(textColorCode.ifEmpty { "#FFA500" })

                binding.tvExpDate.visibility = View.VISIBLE
                // Rounded rectangle filled with the background color and outlined with a 3-pixel
                // stroke in the text color.
                binding.tvExpDate.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(backgroundColor)
                    setStroke(3, textColor)
                    cornerRadius = 36f
                }
                binding.tvExpDate.setTextColor(textColor)

            } else {
                binding.tvExpDate.visibility = View.GONE

            }
            binding.tvUserName.text = item.merchant?.name

            appImageLoader.load(
                binding.ivIcon,
                product?.imageUrl,
                R.drawable.ic_dp_default_product_thumb
            )

            binding.tvDesc.text = product?.productName ?: ""
            binding.tvAmount.text = currencyUtils.getAmount(item.totalPaid)
            // A null promo code or label counts as empty here, so the promotion view is hidden.
            if (TextUtils.isEmpty(item.promoCode?.promoCodeLabel)) {
                binding.tvPromotion.visibility = View.GONE
            } else {
                binding.tvPromotion.background =
                    PaintDrawable(Color.parseColor("#F3F3F3")).apply {
                        setCornerRadius(20f)
                    }

                binding.tvPromotion.visibility = View.VISIBLE
                // For example, "10% off-Save 5" becomes "10% off -Save 5" with " -Save 5" in bold.
                // "A-B-C" shows only "A -B", and a label without a dash is shown unchanged.
                val split = item.promoCode?.promoCodeLabel?.split("-") ?: emptyList()
                if (split.size >= 2) {
                    binding.tvPromotion.text =
                        SpannableStringBuilder().append(split[0]).apply {
                            val start = this.length
                            this.append(" -" + split[1])
                            this.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                } else {
                    binding.tvPromotion.text = item.promoCode?.promoCodeLabel
                }
            }

            return binding.root.post {

            }
        }
    }
}
