/*
 * Shows the cart's products as a RecyclerView list, one row per Products entry, with price,
 * quantity, the chosen options and instructions, a stock-limit warning and an availability state.
 * onBindViewHolder hands each item to the holder's bind, which sets every view state from that
 * item on each call, since holders are reused for other items. Tapping a row opens
 * ProductDetailsActivity through requestUpdateCartItem, but only for available items. The minus
 * and plus buttons pass the item to the onClick lambda. Both click paths look the item up through
 * getItemSelected using the holder's absoluteAdapterPosition.
 */
package com.lorrorel.user.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.user.CartActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemCartBinding
import com.lorrorel.user.databinding.ItemProductionOptionChoiceBinding
import com.lorrorel.user.databinding.ItemProductionOptionNameBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products

/**
 * notificationsList is read by position in onBindViewHolder, bind and the click handlers. merchant
 * may be null, and it is passed as is into the detail screen's extras.
 */
class CartAdaptor(
    private val notificationsList: List<Products>,
    private val activity: CartActivity,
    private val merchant: Merchant? = null,
    val requestUpdateCartItem: ActivityResultLauncher<Intent>,
    val onClick: (item: Products) -> Unit
) : RecyclerView.Adapter<CartAdaptor.MerchantsViewHolder>() {

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    /**
     * getOrNull returns null for an index outside the list, such as 5 in a 3-item list, so a stale
     * click position yields no item instead of throwing.
     */
    fun getItemSelected(position: Int): Products? {
        return notificationsList.getOrNull(position)
    }

    override fun onBindViewHolder(holder: MerchantsViewHolder, position: Int) {
        holder.bind(notificationsList[position])
    }

    inner class MerchantsViewHolder(val binding: ItemCartBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Captured once when the holder is created, before any bind greys the text, so available
         * items can get their original ColorStateLists back. The order must match the list used
         * when restoring colours.
         */
        private val defaultTextColors = listOf(binding.tvPCount, binding.tvPName, binding.tvPTotalPrice).map { it.textColors }

        init {
            binding.clProduct.setOnClickListener(this)
            binding.ivMinus.setOnClickListener(this)
            binding.ivPlus.setOnClickListener(this)
        }

        fun bind(cart: Products) {
            binding.apply {
            // total holds productSubtotal and subTotal holds productTotal. When the subtotal is
            // higher, the row shows a discount: with 20 and 15, tvPTotalPrice shows 15 in green
            // and tvTotalPrice shows 20 struck through.
            val total = cart.productSubtotal
            val subTotal = cart.productTotal
            // Set Price
            if (total > subTotal) {
                // startIndex is 0 on a new builder, so the green span covers the whole formatted
                // price.
                tvPTotalPrice.text = SpannableStringBuilder().apply {
                    val startIndex = length
                    append(activity.setCurrencyPlace(cart.productTotal))
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#179138")), startIndex, length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                tvTotalPrice.text = SpannableStringBuilder().apply {
                    val startIndex = length
                    val color = ContextCompat.getColor(activity, R.color.color_ecommerce_delivery)
                    append(activity.setCurrencyPlace(cart.productSubtotal))
                    setSpan(StrikethroughSpan(), startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(color), startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                tvTotalPrice.visibility = View.VISIBLE

                // tvPName's end is anchored to the struck-through price while it is visible. The
                // else branch anchors it back to tvPTotalPrice, because a reused holder keeps
                // whatever constraint it was given last.
                ConstraintSet().apply {
                    clone(clProduct)
                    connect(tvPName.id, ConstraintSet.END, tvTotalPrice.id, ConstraintSet.START)
                    applyTo(clProduct)
                }
            } else {
                ConstraintSet().apply {
                    clone(clProduct)
                    connect(tvPName.id, ConstraintSet.END, tvPTotalPrice.id, ConstraintSet.START)
                    applyTo(clProduct)
                }
                tvPTotalPrice.text = activity.setCurrencyPlace(cart.productSubtotal)
                tvTotalPrice.visibility = View.GONE
            }


            // isEmpty() != true also holds when productOptions is null, so the options area is
            // shown for a null option list, a non-empty list or any instructions. It is hidden
            // only for an empty list with no instructions.
            if (cart.productOptions?.isEmpty() != true ||  !cart.instructions.isNullOrEmpty()) {
                llProductOptions.visibility = View.VISIBLE
            } else {
                llProductOptions.visibility = View.GONE

            }

            // position is the holder's own position. The last row hides its divider with
            // INVISIBLE, so the divider's space stays in the layout.
            if (position == (notificationsList.size - 1)) {
                dv.visibility = View.INVISIBLE
            } else {
                dv.visibility = View.VISIBLE
            }
            // For example, a count of 2 is shown as "2 x".
            tvPCount.text = StringBuilder().append(cart.count).append(" x")
            tvPName.text = cart.name
            if (cart.description.isNullOrBlank().not()) {
                tvPDesc.text = cart.description
                tvPDesc.visibility = View.VISIBLE
            } else {
                // With no description, the field collapses (GONE) when options follow it, and
                // otherwise keeps its space (INVISIBLE).
                tvPDesc.visibility = if (cart.productOptions.isNullOrEmpty().not()) View.GONE else View.INVISIBLE
            }
            tvItemCount.text = cart.count.toString()
            /** management product options*/
            llProductOptions.removeAllViews()

            // At the stock limit, the insufficient-quantity error shows and the plus button is
            // disabled with a grey icon. The else branch restores both states for reused holders.
            if (cart.isReachedMaxCount()) {
                tvError.visibility = View.VISIBLE
                tvError.text = activity.getString(R.string.ecommerce_txt_insufficient_quantity)
                ivPlus.isEnabled = false
                ivPlus.setImageResource(R.drawable.ic_plus_disable)
            } else {
                tvError.visibility = View.GONE
                ivPlus.setImageResource(R.drawable.ic_plus)
                ivPlus.isEnabled = true
            }

            // Unavailable items hide the quantity controls, show tvAvailability on a rounded
            // tinted background and grey out the text. Available items restore the colours saved
            // in defaultTextColors.
            if (cart.isItemAvailable()) {
                tvAvailability.visibility = View.GONE
                groupQuantity.visibility = View.VISIBLE
                listOf(tvPCount, tvPName, tvPTotalPrice).forEachIndexed { i, tv -> tv.setTextColor(defaultTextColors[i]) }
            } else {
                groupQuantity.visibility = View.GONE
                tvAvailability.visibility = View.VISIBLE
                tvAvailability.background = PaintDrawable(Color.parseColor("#FDECEC")).apply {
                    setCornerRadius(12f)
                }
                val grayText = Color.parseColor("#6C6C6C")
                listOf(tvPCount, tvPName, tvPTotalPrice).forEach { it.setTextColor(grayText) }
            }


            // These rows are added after removeAllViews has cleared the previous item's rows.
            // firstOrNull only checks whether any choice is checked or has a count. If one does, a
            // heading row and one row of joined choices are added. For example, A checked, B with
            // count 2 and C unselected gives " • A • 2 x B".
            cart.productOptions?.forEach { options ->

                options.choices.orEmpty()
                    .mapNotNull { ch -> ch.takeIf { it.isChecked || it.count > 0 } }
                    .firstOrNull()
                    ?.also {
                        val optionNameBinding =
                            ItemProductionOptionNameBinding.inflate(LayoutInflater.from(llProductOptions.context), llProductOptions, false)

                        optionNameBinding.tvProductOptionName.text = options.name
                        llProductOptions.addView(optionNameBinding.root)

                        val choiceNames = mutableListOf<String>()
                        options.choices?.forEach { choice ->
                            if (choice.isChecked) choiceNames.add("${choice.name ?: ""}")
                            else if (choice.count > 0) choiceNames.add("${choice.count} x ${choice.name}")
                        }
                        val choiceBinding =
                            ItemProductionOptionChoiceBinding.inflate(LayoutInflater.from(llProductOptions.context), llProductOptions, false)

                        choiceBinding.tvChoiceName.text = " • ${choiceNames.joinToString(" • ")}"
                        llProductOptions.addView(choiceBinding.root)
                    }
            }

            // The instructions are appended last, under the instructions heading, in the same
            // heading-plus-bullet form as the options.
            if (cart.instructions.isNullOrEmpty().not()) {
                val optionNameBinding = ItemProductionOptionNameBinding.inflate(LayoutInflater.from(llProductOptions.context), llProductOptions, false)
                optionNameBinding.tvProductOptionName.text =activity.getString(R.string.instructions)
                llProductOptions.addView(optionNameBinding.root)

                val choiceBinding = ItemProductionOptionChoiceBinding.inflate(LayoutInflater.from(llProductOptions.context), llProductOptions, false)
                choiceBinding.tvChoiceName.text = " • ${cart.instructions}"
                llProductOptions.addView(choiceBinding.root)
            }
            }
        }


        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clProduct -> {
                    // NO_ID is -1L, so toInt gives -1, the same value RecyclerView uses for a
                    // holder without a position. Such taps are ignored.
                    if (absoluteAdapterPosition == RecyclerView.NO_ID.toInt()) return
                    val productSelected = getItemSelected(absoluteAdapterPosition)

                    // Unavailable items do not open the detail screen. The result of the launched
                    // screen goes back through requestUpdateCartItem.
                    if ((productSelected?.isItemAvailable() == true)) {
                        val intent = Intent(activity, ProductDetailsActivity::class.java)
                        intent.putExtra("products", productSelected)
                        intent.putExtra("merchant", merchant)
                        // This extra is the merchant's isProductInstruction flag, and it is null
                        // when no merchant was given.
                        intent.putExtra("instructions", merchant?.isProductInstruction)
                        requestUpdateCartItem.launch(intent)
                    }
                }

                // Both buttons call the same onClick with only the item, so any change to the
                // count is left to the caller.
                R.id.ivMinus, R.id.ivPlus -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_ID.toInt()) {
                        getItemSelected(absoluteAdapterPosition)?.let { onClick(it) }
                    }
                }
            }
        }
    }

    override
    /**
     * The binding is inflated without attaching it to parent, as RecyclerView requires. The
     * holder's init registers the click listeners once for each holder.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantsViewHolder {
        val binding = ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantsViewHolder(binding)
    }
}
