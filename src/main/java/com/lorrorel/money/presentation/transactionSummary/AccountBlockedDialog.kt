/*
 * Bottom sheet for a blocked account that offers resetting the PIN or contacting support, plus a
 * close icon. newInstance stores the two callbacks in fields. Each button runs its callback before
 * dismissing the sheet, while closing runs neither.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.money.databinding.GmoneyDialogAccountBlockedBinding

class AccountBlockedDialog :
    BaseBottomSheetDialogFragment<GmoneyDialogAccountBlockedBinding>(
        GmoneyDialogAccountBlockedBinding::inflate,
    ) {
    /**
     * Defaults are no-ops, so a button still dismisses the sheet when no callback was given.
     */
    private var onClickReinitializePin: () -> Unit = {}

    private var onClickContactSupport: () -> Unit = {}

    companion object {

        const val TAG = "GMoneyAccountBlockedDialog"

        @JvmStatic
        fun newInstance(
            onClickReinitializePin: () -> Unit = {},
            onClickContactSupport: () -> Unit = {},
        ) = AccountBlockedDialog().also {
            // The callbacks are kept only in these fields of this instance, not in the fragment
            // arguments.
            it.onClickContactSupport = onClickContactSupport
            it.onClickReinitializePin = onClickReinitializePin
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnResetPin.setOnClickListener {
            onClickReinitializePin()
            dismiss()
        }

        binding.btnContactSupport.setOnClickListener {
            onClickContactSupport()
            dismiss()
        }
    }
}
