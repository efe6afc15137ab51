/*
 * Bottom sheet where the user types a card number, expiry and CVC. The submit button stays enabled
 * only while isCardValid holds. On submit, the dialog builds a Stripe card params object, passes
 * it to the callback given to newInstance, and closes. Text watchers on every field recheck
 * validity after each edit. The number field also swaps its leading icon for the brand guessed
 * from the digits typed so far. Back and outside touches do not close the sheet, so only submit or
 * the close icon do.
 */
package com.lorrorel.payment.components

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.payment.databinding.DialogAddCreditCardBinding
import com.lorrorel.payment.utils.PaymentCardUtils
import com.stripe.android.CardUtils
import com.stripe.android.model.PaymentMethodCreateParams

class CustomAddCardDialog : BaseBottomSheetDialogFragment<DialogAddCreditCardBinding>(DialogAddCreditCardBinding::inflate) {

    /**
     * This stays a no-op unless it is set through newInstance(); it is not kept across a
     * recreation, so a restored dialog closes (see onCreate).
     */
    private var onClickAdd: (PaymentMethodCreateParams.Card) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not kept across a recreation: a restored dialog closes rather than
        // drop the card entered.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Reads the binding, so call it only while the view exists. It relies on the number and expiry
     * fields' own validity flags and requires only that the trimmed CVC is non-empty; it does not
     * check the CVC's length.
     */
    fun isCardValid(): Boolean {
        return binding.etCardNumber.isCardNumberValid &&
                binding.etCardExp.isDateValid &&
                !binding.etCardCvc.text.toString().trim().isNullOrEmpty()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnSingleClickListener {
            // Spaces are removed from the number, so "4242 4242 4242 4242" is sent as 16 digits.
            // Expiry month and year come from validatedDate, and the button is only enabled while
            // the expiry field reports a valid date.
            onClickAdd.invoke(
                PaymentMethodCreateParams.Card(
                    number = binding.etCardNumber.text.toString().replace(" ", ""),
                    expiryMonth = binding.etCardExp.validatedDate?.month,
                    expiryYear = binding.etCardExp.validatedDate?.year,
                    cvc = binding.etCardCvc.text.toString().trim(),
                )
            )
            dismiss()
        }
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The brand is guessed from the digits with spaces removed, so a partial number
                // can still pick an icon while the user is typing.
                val cardBrand = CardUtils.getPossibleCardBrand(s.toString().replace(" ", ""))
                cardBrand.displayName
                // update UI with your card imgs
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        PaymentCardUtils.getCardBrandIcon(cardBrand.displayName)
                    ),
                    null,
                    null,
                    null
                )
                binding.btnSubmit.isEnabled = isCardValid()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Rechecks validity once each number edit has been applied, so the button reflects the
        // final text.
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = isCardValid()
            }
        })
        // The CVC and expiry fields recheck too, so the button follows all three fields, not just
        // the number.
        binding.etCardCvc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = isCardValid()
            }
        })
        binding.etCardExp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = isCardValid()
            }
        })

        // Sets the starting state before any typing, so an empty form opens with submit disabled.
        binding.btnSubmit.isEnabled = isCardValid()

        binding.ivClose.setOnClickListener { dismiss() }

        setCancelable(false)
    }

    companion object {
        const val TAG = "CustomAddCardDialog"

        @JvmStatic
        fun newInstance(onClickAdd: (PaymentMethodCreateParams.Card) -> Unit = {}) =
            CustomAddCardDialog().apply {
                this.onClickAdd = onClickAdd
            }
    }
}
