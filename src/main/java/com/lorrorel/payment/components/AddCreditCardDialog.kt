/*
 * Bottom sheet that collects a card number, expiry and CVC and hands them to a caller as Stripe
 * card parameters. Text watchers on each field re-run isCardValid, so the submit button is enabled
 * only while all three fields pass. The number field's watcher also swaps in the logo for the card
 * brand guessed from the digits typed so far. The caller supplies the submit callback through
 * newInstance, and the sheet cannot be dismissed by back press or outside taps.
 */
package com.lorrorel.payment.components

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.payment.databinding.DialogAddCreditCardBinding
import com.lorrorel.payment.utils.PaymentCardUtils
import com.stripe.android.CardUtils
import com.stripe.android.model.PaymentMethodCreateParams

class AddCreditCardDialog :
    BaseBottomSheetDialogFragment<DialogAddCreditCardBinding>(
        DialogAddCreditCardBinding::inflate
    ) {

    /**
     * Defaults to a no-op, and only newInstance sets it, so a dialog built any other way submits
     * to nothing.
     */
    private var onClickAdd: (PaymentMethodCreateParams.Card) -> Unit = {}

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom container is padded by the value setUpEdgeToEdge passes when it is positive,
        // otherwise by the inset's bottom, so the content clears the inset area.
        setUpEdgeToEdge(binding.clBottomMain) { view, insets, bottom ->
            // apply paddings
            view.updatePadding(
                bottom = if (bottom > 0) {
                    bottom
                } else {
                    insets.bottom
                }
            )
        }

        binding.btnSubmit.setOnSingleClickListener({
            binding.let {
                // Spaces are removed from the number. The expiry text is read as characters 0-1
                // for the month and 3-4 for the year, so "08/27" gives month 8 and year 27.
                onClickAdd.invoke(
                    PaymentMethodCreateParams.Card.Builder()
                        .setNumber(binding.etCardNumber.text.toString().trim().replace(" ", ""))
                        .setExpiryMonth(binding.etCardExp.text.toString().trim().substring(0, 2).toInt())
                        .setExpiryYear(binding.etCardExp.text.toString().trim().substring(3, 5).toInt())
                        .setCvc(binding.etCardCvc.text.toString().trim())
                        .build()
                )
            }

        })

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The brand is guessed from the digits with spaces removed, so "4242 42" is looked
                // up as "424242".
                val possibleCardBrand = CardUtils.getPossibleCardBrand(
                    s.toString().replace(" ", "")
                )

                // Update the card logo icon
                val cardBrand = possibleCardBrand.displayName

                // The brand's display name is mapped to a drawable resource by PaymentCardUtils,
                // which is then shown at the start of the number field.
                val drawable =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        PaymentCardUtils.getCardBrandIcon(cardBrand)
                    )

                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                binding.btnSubmit.isEnabled = isCardValid()

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = isCardValid()
            }
        })

        binding.etCardCvc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = isCardValid()
            }
        })

        binding.etCardExp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = isCardValid()
            }
        })
        // Sets the button state from the fields as they stand before any typing happens.
        binding.btnSubmit.isEnabled = isCardValid()


        binding.ivClose.setOnClickListener { dismiss() }
        // Disables back press and outside taps, so only the close icon or the caller can dismiss
        // the sheet.
        isCancelable = false
    }

    /**
     * Requires the number and expiry views to report themselves valid and the trimmed CVC to be
     * non-empty; the CVC length is not checked here.
     */
    private fun isCardValid(): Boolean {
        return binding.etCardNumber.isCardNumberValid && binding.etCardExp.isDateValid && !TextUtils.isEmpty(
            binding.etCardCvc.text.toString().trim()
        )
    }

    companion object {
        const val TAG = "AddCreditCardDialog"

        @JvmStatic
        fun newInstance(
            onClickAdd: (PaymentMethodCreateParams.Card) -> Unit = {}
        ): AddCreditCardDialog {
            // The callback is kept on the instance field, not in the arguments bundle.
            return AddCreditCardDialog().apply {
                this.onClickAdd = onClickAdd
            }
        }
    }
}
