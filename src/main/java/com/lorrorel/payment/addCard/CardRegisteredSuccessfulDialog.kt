/*
 * Shows a bottom sheet confirming that a card was saved, with a coloured title containing the last
 * digits and the card brand's icon. newInstance stores the digits and card type in the arguments,
 * and onCreate reads them back before onViewCreated builds the view. The onSubmit callback runs
 * when the button is pressed or the sheet is cancelled.
 */
package com.lorrorel.payment.addCard

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.DialogCardRegistredSuccessfulBinding
import com.lorrorel.payment.utils.PaymentCardUtils

class CardRegisteredSuccessfulDialog :
        BaseBottomSheetDialogFragment<DialogCardRegistredSuccessfulBinding>(
                {
                        layoutInflater,
                        parent,
                        attachToParent,
                        ->
                        DialogCardRegistredSuccessfulBinding.inflate(
                                layoutInflater,
                                parent,
                                attachToParent,
                        )
                },
        ) {
        // Held only as a field, so if the system recreates the fragment this falls back to the
        // empty lambda, while the arguments survive.
        var onSubmit: () -> Unit = {}
        var lastDigit: String = ""
        var cardType: String = ""

        // Cancelling, by back press or an outside tap, also counts as submitting; a plain
        // dismiss() does not reach onCancel, so the button path runs onSubmit once.
        override fun onCancel(dialog: DialogInterface) {
                super.onCancel(dialog)
                onSubmit()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                arguments?.let {
                        // getString returns the empty default when the key is missing or was
                        // stored as null, so newInstance may be given null values.
                        lastDigit = it.getString("argLastDigit", "")
                        cardType = it.getString("argCardType", "")
                }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                var s =
                        getString(R.string.ecommerce_credit_card_registered_successfully, lastDigit)
                                .format()
                var foregroundSpan = ForegroundColorSpan(Color.parseColor("#179138"))
                // Colour the text starting at the first bullet character
                binding.tvTitle.setText(
                        SpannableString(s).apply {
                                // The span colours nine characters starting at the first bullet:
                                // with the bullet at index 20, characters 20 to 28 are coloured,
                                // and text inserted at the start edge would be coloured too.
                                setSpan(
                                        foregroundSpan,
                                        s.indexOf("•"),
                                        s.indexOf("•") + 9,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                                )
                        },
                )
                binding.ivPicture.setImageResource(
                        PaymentCardUtils.getCardBrandIcon(cardType)
                )
                binding.btnEnable.setOnClickListener {
                        onSubmit()
                        dismiss()
                }
        }

        companion object {
                const val TAG = "CardRegisteredSuccessfulDialog"

                @JvmStatic
                fun newInstance(
                        lastDigit: String?,
                        cardType: String?,
                        onSubmit: () -> Unit = {},
                ) =
                        CardRegisteredSuccessfulDialog().apply {
                                arguments = Bundle().apply {
                                        putString("argLastDigit", lastDigit)
                                        putString("argCardType", cardType)
                                }
                                this.onSubmit = onSubmit
                        }
        }
}
