/*
 * Shows the saved payment cards in a RecyclerView, one row per entry of the caller's cardList,
 * which the adapter reads directly without copying. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the card at that position to ViewHolder.bind. bind fills in the label,
 * the highlight, the expiry and the brand icon, then wires the select and remove callbacks to that
 * card.
 */
package com.lorrorel.payment.card

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.Card
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.databinding.ItemPaymentCardListBinding
import com.lorrorel.payment.utils.PaymentCardUtils
import com.lorrorel.promotion.R
import com.stripe.android.model.CardBrand
import java.text.SimpleDateFormat
import java.util.Locale

class CardAdapter(
	val cardList: ArrayList<Card>,
	val onClickSelect: (item: Card) -> Unit,
	val onClickRemove: (item: Card) -> Unit) : RecyclerView.Adapter<CardAdapter.ViewHolder>() {
	/**
	 * One formatter is made per adapter and reused for every row, giving a two-digit month, a
	 * slash and a two-digit year.
	 */
	val expiryDateFormat = SimpleDateFormat("MM/yy", Locale.getDefault())

	override fun getItemCount(): Int {
		return cardList.size
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(cardList[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemPaymentCardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	inner class ViewHolder(val binding: ItemPaymentCardListBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: Card) {
			val context = binding.root.context
			val lastFour = item.lastFour
			var cardType = item.cardType
			// A null brand falls back to Stripe's Unknown display name, so the label and the icon
			// lookup both get a value.
			if (cardType == null) {
				cardType = CardBrand.Unknown.displayName
			}

			// Only isDefault equal to 1 counts as selected, and every other value draws the plain
			// white row.
			val isSelected = item.isDefault == 1
			binding.tvCardNo.text = "$cardType **** $lastFour"
			// The expiry is hidden first so that a recycled row never keeps the previous card's
			// expiry when this card has none.
			binding.tvExpire.visibility = View.GONE
			binding.root.setCardBackgroundColor(if (isSelected) Color.parseColor("#F2F9F4") else Color.WHITE)
			binding.root.setStrokeColor(ColorStateList.valueOf(Color.parseColor(if (isSelected) "#179138" else "#E8E8E8")))
			binding.cbSelected.isChecked = isSelected

			// If formatting throws, the error is only logged and the expiry stays hidden, because
			// the view is shown only after formatting succeeds.
			try {
				item.expiryDate?.apply {
					val date = expiryDateFormat.format(this)
					binding.tvExpire.text = context.getString(R.string.trip_rf_text_promo_expire_date, date)
					binding.tvExpire.visibility = View.VISIBLE
				}
			} catch (e: Exception) {
				AppLog.handleException("TAG", e)
			}

			binding.ivCardImage.setImageResource(PaymentCardUtils.getCardBrandIcon(cardType))

			// The listeners are set again on every bind, so a recycled row reports its current
			// card rather than the one it showed before.
			binding.ivCardDelete.setOnClickListener { onClickRemove.invoke(item) }
			binding.root.setOnClickListener { onClickSelect.invoke(item) }
		}
	}
}
