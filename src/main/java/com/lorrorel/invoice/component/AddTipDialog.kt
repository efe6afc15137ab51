/*
 * Shows a bottom sheet for entering a tip amount. The companion factory puts the currency and
 * order price into the fragment arguments and stores the submit callback in a field. onViewCreated
 * reads those arguments to fill the labels, and the submit button hands the entered amount to the
 * callback.
 */
package com.lorrorel.invoice.component

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.invoice.R
import com.lorrorel.invoice.databinding.DialogAddTipBinding

class AddTipDialog :
    BaseBottomSheetDialogFragment<DialogAddTipBinding>(DialogAddTipBinding::inflate) {

    /**
     * The default does nothing, so a dialog built without the factory just closes on submit.
     */
    var onClickSubmit: (amount: String) -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding uses the larger value; for example, a navigation height of 48 with an
        // inset of 0 gives 48.
        binding.clBottomMain.setUpEdgeToEdge { view, insets, navigationHeight ->
            view.updatePadding(bottom = navigationHeight.coerceAtLeast(insets.bottom))
        }
        binding.btnSubmit.setOnClickListener {
            // The callback runs before dismiss and receives the entered number as a string.
            onClickSubmit(binding.etAmount.getInputNumber().toString())
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // A null currency from the factory is stored as a null value, so this falls back to "F".
        binding.tvCurrency.text = requireArguments().getString(ARG_CURRENCY, "F")
        // The price label changes only for a non-empty price; null or "" leave its layout
        // visibility as it is.
        requireArguments().getString(ARG_ORDER_PRICE)?.let { price ->
            if(price.isNotEmpty()) {
                binding.tvOrderPrice.visibility = View.VISIBLE
                binding.tvOrderPrice.text = getString(R.string.live_tracking_your_order_was, price)
            }
        }
    }

    companion object {
        const val ARG_CURRENCY = "argCurrency"
        const val ARG_ORDER_PRICE = "argOrderPrice"
        const val TAG = "AddTipDialog"

        @JvmStatic
        fun newIntent(
            currency: String? = null,
            orderPrice: String? = null,
            onClickSubmit: (amount: String) -> Unit
        ): AddTipDialog {
            return AddTipDialog().apply {
                // Arguments are set here, before the dialog is shown, so requireArguments in
                // onViewCreated finds them.
                arguments = bundleOf(
                    ARG_CURRENCY to currency,
                    ARG_ORDER_PRICE to orderPrice
                )
                this.onClickSubmit = onClickSubmit
            }
        }
    }
}
