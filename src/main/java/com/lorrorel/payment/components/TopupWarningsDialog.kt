/*
 * Shows a cancelable bottom sheet listing the minimum amount, and the maximum amount when one is
 * set, for either a withdrawal or a recharge. newInstance packs the flag and both amounts into
 * arguments, onCreate reads them back into fields, and onViewCreated fills the labels from those
 * fields. As a result, the values survive recreation but the click callback does not.
 */
package com.lorrorel.payment.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.DialogTopupWarningsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TopupWarningsDialog :
    Hilt_TopupWarningsDialog<DialogTopupWarningsBinding>(DialogTopupWarningsBinding::inflate) {
    /**
     * This is set only by newInstance. A dialog built another way or recreated by the system
     * does not have it, and the button then only dismisses the dialog.
     */
    lateinit var onDisable: () -> Unit
    /**
     * These defaults only apply before onCreate runs, because onCreate overwrites all three fields
     * from arguments.
     */
    var isWithdraw: Boolean = true
    var minTopUpAmount: Double = 0.0
    var maxTopUpAmount: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The true fallback is used only when there are no arguments at all. A bundle that lacks
        // the key yields false, and a missing amount yields 0.0.
        isWithdraw = arguments?.getBoolean(ARG_IS_WITHDRAW) ?: true
        minTopUpAmount = arguments?.getDouble(ARG_MIN_AMOUNT) ?: 0.0
        maxTopUpAmount = arguments?.getDouble(ARG_MAX_AMOUNT) ?: 0.0
        isCancelable = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A maximum of exactly 0.0 means there is none. For example, 500.0 shows both max views,
        // while 0.0 hides them even though their text is still set. The minimum is always shown,
        // even when it is 0.0.
        binding.tvMaxAmount.isVisible = maxTopUpAmount != 0.0
        binding.tvMax.isVisible = maxTopUpAmount != 0.0
        binding.tvMinAmount.text = CurrencyUtils.getInstance().getAmount(minTopUpAmount)
        binding.tvMaxAmount.text = CurrencyUtils.getInstance().getAmount(maxTopUpAmount)
        if (isWithdraw) {
            binding.tvMin.text = getString(R.string.withdraw_minimum)
            binding.tvMax.text = getString(R.string.withdraw_maximum)
        } else {
            binding.tvMin.text = getString(R.string.recharge_minimum)
            binding.tvMax.text = getString(R.string.recharge_maximum)
        }
        binding.btnEnable.setOnClickListener {
            if (::onDisable.isInitialized) onDisable.invoke()
            dismiss()
        }
    }

    companion object {
        const val TAG = "TopupWarningsDialog"
        private const val ARG_MIN_AMOUNT = "argMinAmount"
        private const val ARG_MAX_AMOUNT = "argMaxAmount"
        private const val ARG_IS_WITHDRAW = "argIsWithdraw"

        @JvmStatic
        fun newInstance(
            isWithdraw: Boolean = false,
            minTopUpAmount: Double = 0.0,
            maxTopUpAmount: Double = 0.0,
            onDisable: () -> Unit = {},
        ): TopupWarningsDialog {
            return TopupWarningsDialog().apply {
                this.onDisable = onDisable
                arguments =
                    bundleOf(
                        ARG_IS_WITHDRAW to isWithdraw,
                        ARG_MIN_AMOUNT to minTopUpAmount,
                        ARG_MAX_AMOUNT to maxTopUpAmount,
                    )
            }
        }
    }
}
