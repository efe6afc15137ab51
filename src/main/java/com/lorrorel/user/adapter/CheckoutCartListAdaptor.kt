/*
 * Renders the product lines of a cart on the order confirmation screen, one row per product, with
 * name, quantity, price and, under each row, the chosen options and any special instructions. When
 * a product's subtotal is above its total, the row shows the discounted total in green next to the
 * original subtotal struck through. Otherwise it shows a single price. Because holders are
 * recycled, each bind rebuilds the option views and re-links the name's end constraint, so nothing
 * from a previous product stays on the row. Currency text comes from the host activity's
 * setCurrencyPlace.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemCartConfirmOrderBinding
import com.lorrorel.user.databinding.ItemProductionOptionChoiceBinding
import com.lorrorel.user.databinding.ItemProductionOptionNameBinding
import com.lorrorel.user.models.ProductListResponse.Products

class CheckoutCartListAdaptor(
    private val productsList: ArrayList<Products>,
    private val activity: BaseAppCompatActivity,
) : RecyclerView.Adapter<CheckoutCartListAdaptor.CheckoutCartListViewHolder>() {

    override fun getItemCount(): Int {
        return productsList.size
    }

    override fun onBindViewHolder(holder: CheckoutCartListViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutCartListViewHolder {
        val itemBinding =
            ItemCartConfirmOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CheckoutCartListViewHolder(itemBinding)
    }

    inner class CheckoutCartListViewHolder(val binding: ItemCartConfirmOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int) {
            val products = productsList[position]

            with(binding) {
                tvPName.text = products.name
                tvPCount.text = StringBuilder(products.count.toString()).append(" x")
                // Holders are reused, so option and instruction rows added for the previous
                // product must be cleared before new ones are added.
                llProductOptions.removeAllViews()

                // A discount is shown only when the subtotal is strictly greater than the total.
                // For example, with subtotal 12 and total 10, tvPTotalPrice shows 10 and
                // tvTotalPrice shows 12 struck through.
                if (products.productSubtotal > products.productTotal) {

                    //discount product total
                    tvPTotalPrice.text = SpannableStringBuilder().apply {
                        append(activity.setCurrencyPlace(products.productTotal),
                            ForegroundColorSpan(
                                Color.parseColor("#179138")),
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    //total
                    tvTotalPrice.text = SpannableStringBuilder().apply {
                        append(activity.setCurrencyPlace(products.productSubtotal),
                            ForegroundColorSpan(
                                ContextCompat.getColor(activity, R.color.racing_green)),
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The strikethrough spans the whole text, from 0 to length, so the full
                        // original price is crossed out.
                        setSpan(StrikethroughSpan(),
                            0,
                            length,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    tvTotalPrice.isVisible = true
                    // The name's end is tied to the struck-through price so a long name stops
                    // before it rather than overlapping it. Both branches re-link this constraint
                    // because a recycled row keeps whatever the last bind set.
                    ConstraintSet().apply {
                        clone(binding.clProduct)
                        connect(tvPName.id,
                            ConstraintSet.END,
                            tvTotalPrice.id,
                            ConstraintSet.START)
                        applyTo(binding.clProduct)
                    }
                } else {
                    // Without a discount, the name's end is tied to the single price view, since
                    // tvTotalPrice is hidden below.
                    ConstraintSet().apply {
                        clone(binding.clProduct)
                        connect(tvPName.id,
                            ConstraintSet.END,
                            tvPTotalPrice.id,
                            ConstraintSet.START)
                        applyTo(binding.clProduct)
                    }
                    tvPTotalPrice.text = activity.setCurrencyPlace(products.productTotal)
                    tvTotalPrice.isVisible = false
                }

                // Only the final product row hides its divider, so the last item has no separator
                // under it.
                if (absoluteAdapterPosition == productsList.size - 1) dv.isVisible = false

                else dv.isVisible = true



                // Options with null choices, or with no choice that is checked or has a count
                // above 0, produce no views at all, so unselected options leave no heading.
                products.productOptions?.forEach { productionOption ->
                    val choices = productionOption.choices ?: return@forEach

                    //Check if option is selected
                    val isSelected = choices.any { it.isChecked || it.count > 0 }
                    if (!isSelected) return@forEach

                    //Create text view for name
                    val optionNameBinding = ItemProductionOptionNameBinding.inflate(
                        LayoutInflater.from(llProductOptions.context),
                        llProductOptions, false)
                    optionNameBinding.tvProductOptionName.text = productionOption.name
                    llProductOptions.addView(optionNameBinding.root)

                    //choices
                    val choicesList = ArrayList<String>()

                    // A checked choice is listed by name alone. Otherwise a counted choice is
                    // listed as, for example, "2 x Cheese". A choice that is both checked and
                    // counted takes the checked form only.
                    choices.forEach { choice ->
                        when {
                            choice.isChecked -> choicesList.add(choice.name ?: "")
                            choice.count > 0 -> choicesList.add("${choice.count} x ${choice.name}")
                        }
                    }

                    val choicesBinding = ItemProductionOptionChoiceBinding.inflate(
                        LayoutInflater.from(llProductOptions.context),
                        llProductOptions, false)

                    // Choices are joined into one line with a leading bullet, so ["Large", "2 x
                    // Cheese"] becomes " • Large • 2 x Cheese".
                    choicesBinding.tvChoiceName.text =
                        " • ${(choicesList.joinToString(" • "))}"
                    llProductOptions.addView(choicesBinding.root)

                }

                //Product Instructions
                if (!TextUtils.isEmpty(products.instructions)) {
                    val optionNameBinding = ItemProductionOptionNameBinding.inflate(
                        LayoutInflater.from(llProductOptions.context),
                        llProductOptions, false)
                    optionNameBinding.tvProductOptionName.text = activity.getString(R.string.instructions)
                    llProductOptions.addView(optionNameBinding.root)

                    val instructionsBinding = ItemProductionOptionChoiceBinding.inflate(
                        LayoutInflater.from(llProductOptions.context),
                        llProductOptions, false)
                    instructionsBinding.tvChoiceName.text = " • ${(products.instructions)}"
                    llProductOptions.addView(instructionsBinding.root)
                }


            }

        }
    }
}
