/*
 * A bottom sheet that lets the user pick cash, wallet or card payment and hands the choice back
 * through a callback. newInstance copies the allowed methods, saved cards, starting mode and two
 * callbacks into fields before the view exists. onViewCreated then wires the row clicks and shows
 * only the allowed rows. It also replays a click on the row matching paymentMode so the checkmark
 * and field agree from the start. The card row is relabelled with the default card when one is
 * marked, and the select button reports paymentMode before dismissing.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.payment.utils.PaymentCardUtils
import com.lorrorel.user.databinding.DialogChoosePaymentMethodBinding
import com.stripe.android.model.CardBrand

class ChoosePaymentMethodDialog :
    BaseBottomSheetDialogFragment<DialogChoosePaymentMethodBinding>(DialogChoosePaymentMethodBinding::inflate) {

    companion object {

        const val TAG = "ChoosePaymentMethodDialog"

        @JvmStatic
        fun newInstance(
            availablePaymentMethods: ArrayList<PaymentMethods>,
            paymentMode: Int,
            cardList: ArrayList<Card>,
            confirmPayment: (Int) -> Unit = {},
            chooseCard: () -> Unit = {}
        ): ChoosePaymentMethodDialog {
            return ChoosePaymentMethodDialog().also {
                it.availablePaymentMethods.addAll(availablePaymentMethods)
                it.paymentMode = paymentMode
                it.confirmPayment = confirmPayment
                it.chooseCard = chooseCard
                it.cardList.clear()
                it.cardList.addAll(cardList)
            }
        }
    }

    /**
     * Mode codes used throughout: 0 is card, 1 is cash, 2 is wallet, so the default of 1 starts on
     * cash.
     */
    var paymentMode = 1
    var confirmPayment: (Int) -> Unit = {}
    var chooseCard: () -> Unit = {}

    val availablePaymentMethods = arrayListOf<PaymentMethods>()
    val cardList = arrayListOf<Card>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSelect.setOnClickListener {
            // A paymentMode outside 0 to 2 calls no callback, but the sheet is still dismissed.
            when (paymentMode) {
                0 -> confirmPayment(0)
                1 -> confirmPayment(1)
                2 -> confirmPayment(2)
            }
            dismiss()
        }

        binding.layoutCash.tvPaymentName.text = requireActivity().getString(R.string.ecommerce_payment_mode_cash)
        binding.layoutCash.ivPaymentIcon.setImageResource(R.drawable.ic_ecommerce_cash)

        binding.layoutWallet.tvPaymentName.text = requireActivity().getString(R.string.ecommerce_payment_mode_wallet)
        binding.layoutWallet.ivPaymentIcon.setImageResource(R.drawable.ic_ecommerce_wallet)

        binding.layoutCard.tvPaymentName.text = requireActivity().getString(R.string.ecommerce_payment_mode_card)
        binding.layoutCard.ivPaymentIcon.setImageResource(R.drawable.ic_ecommerce_card)

        binding.layoutCard.divider.visibility = View.GONE

        // Each row handler checks its own row and unchecks the other two, so only one row stays
        // checked, and it records that row's mode code.
        binding.layoutCash.clPaymentMethod.setOnClickListener {
            binding.layoutCash.ivSelected.isChecked = true
            binding.layoutWallet.ivSelected.isChecked = false
            binding.layoutCard.ivSelected.isChecked = false
            paymentMode = 1
        }

        binding.layoutWallet.clPaymentMethod.setOnClickListener {
            binding.layoutCash.ivSelected.isChecked = false
            binding.layoutWallet.ivSelected.isChecked = true
            binding.layoutCard.ivSelected.isChecked = false
            paymentMode = 2
        }

        binding.layoutCard.clPaymentMethod.setOnClickListener {
            binding.layoutCash.ivSelected.isChecked = false
            binding.layoutWallet.ivSelected.isChecked = false
            binding.layoutCard.ivSelected.isChecked = true
            paymentMode = 0
        }

        // A list of [CASH, CARD] shows the cash row and the card group only. ALL shows everything,
        // so the loop breaks because later entries could add nothing. CARD reveals gvCard rather
        // than layoutCard.root.
        for (method in availablePaymentMethods) {
            when (method) {
                PaymentMethods.CASH -> binding.layoutCash.root.visibility = View.VISIBLE
                PaymentMethods.WALLET -> binding.layoutWallet.root.visibility = View.VISIBLE
                PaymentMethods.CARD -> {
                    updateCardDetails()
                    binding.gvCard.visibility = View.VISIBLE
                }
                PaymentMethods.ALL -> {
                    binding.gvCard.visibility = View.VISIBLE
                    binding.layoutCash.root.visibility = View.VISIBLE
                    binding.layoutWallet.root.visibility = View.VISIBLE
                    updateCardDetails()
                    break
                }
                else -> {}
            }
        }

        // performClick runs the matching row handler above, which checks that row and writes the
        // same code back. This happens even when that row was left hidden.
        when (paymentMode) {
            0 -> binding.layoutCard.clPaymentMethod.performClick()
            1 -> binding.layoutCash.clPaymentMethod.performClick()
            2 -> binding.layoutWallet.clPaymentMethod.performClick()
        }

        // The chooseCard callback runs before the sheet is dismissed.
        binding.tvChooseCard.setOnClickListener {
            chooseCard()
            dismiss()
        }
    }

    /**
     * Finds the first card with isDefault equal to 1. If there is none, the card row keeps the
     * generic label and icon set in onViewCreated. It uses requireContext, so it only works while
     * the fragment is attached, and it can run twice when the list holds both CARD and ALL.
     */
    fun updateCardDetails() {
        val defaultCard = cardList.firstOrNull { it.isDefault == 1 }

        defaultCard?.let { card ->
            val cardType = card.cardType ?: CardBrand.Unknown.displayName
            val cardBrandIcon = PaymentCardUtils.getCardBrandIcon(cardType)
            val coloredCardTypeColor =
                ContextCompat.getColor(requireContext(), com.lorrorel.user.R.color.color_ecommerce_delivery)
            val customCardTypeText = SpannableStringBuilder()
                .append(cardType)
                .also {
                    // Only the masked digits after the brand name are colored
                    val start = it.length
                    // With brand "Visa" and lastFour "4242", the row reads "Visa••••4242", where
                    // the four bullets and the digits are colored.
                    val cardLastDigits = "\u2022".repeat(4) + card.lastFour
                    it.append(cardLastDigits)
                    // The span runs from the end of the brand name to the end of the text, so the
                    // brand itself keeps the default color.
                    it.setSpan(ForegroundColorSpan(coloredCardTypeColor), start, it.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

            binding.layoutCard.tvPaymentName.text = customCardTypeText
            binding.layoutCard.ivPaymentIcon.setImageResource(cardBrandIcon)
        }
    }
}
