/*
 * Shows payment cards as a single-choice list and writes the choice back into the cards. Clicking
 * a row only moves selectedPosition and redraws every row. updateSelectedCard must then be called
 * to copy that choice into each card's isDefault. Each row gets a brand icon and a label made of
 * the brand and the masked last four digits.
 */
package com.lorrorel.user.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.Card
import com.lorrorel.payment.utils.PaymentCardUtils
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemEcommerceCardBinding
import com.stripe.android.model.CardBrand

class EcommerceCardAdapter(private val cardList: ArrayList<Card>) :
    RecyclerView.Adapter<EcommerceCardAdapter.ViewHolder>() {

    /**
     * Starts at the first card whose isDefault is 1. With none, firstOrNull gives null and
     * indexOf(null) gives -1, so no card is checked.
     */
    var selectedPosition: Int =
        cardList.firstOrNull { it.isDefault == 1 }.run { cardList.indexOf(this) }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * Sets the selected card's flag and clears the other cards' flags. A
     * selection of -1 or out of range changes nothing.
     */
    fun updateSelectedCard() {
        cardList.getOrNull(selectedPosition)?.apply {
            cardList.forEach { it.isDefault = 0 }
            isDefault = 1
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cardList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEcommerceCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(val binding: ItemEcommerceCardBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.clCard.setOnClickListener(this)
        }

        fun bind(card: Card) {
            // The check mark is set on every bind, so a row recycled from the selected row does
            // not keep a stale mark.
            binding.ivSelected.isChecked = selectedPosition == absoluteAdapterPosition
            // A null cardType falls back to the Unknown brand's display name for both the icon and
            // the label.
            val cardType = card.cardType ?: CardBrand.Unknown.displayName

            binding.ivCardIcon.setImageResource(PaymentCardUtils.getCardBrandIcon(cardType))
            val stringBuilder =
                SpannableStringBuilder().append(cardType).append(" / ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = stringBuilder.length
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_ecommerce_delivery
                )
            )
            // boldStart and colorStart are both taken after " / ", so both spans cover only the
            // masked number. For "Visa" they start at 7 and end after the four mask characters and
            // lastFour, at 15 for four digits.
            val colorStart = stringBuilder.length
            stringBuilder.append("\u2022\u2022\u2022\u2022" + card.lastFour)
            // SPAN_INCLUSIVE_EXCLUSIVE keeps text later inserted at the start inside the span and
            // keeps text appended at the end outside it.
            stringBuilder.setSpan(
                colorSpan, colorStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                boldSpan, boldStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvCardDetails.text = stringBuilder
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.clCard -> {
                    // Tapping the selected row does nothing. Otherwise notifyDataSetChanged
                    // rebinds all rows, so the old row loses its mark and the new one gains it.
                    if (absoluteAdapterPosition != selectedPosition) {
                        selectedPosition = absoluteAdapterPosition
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
