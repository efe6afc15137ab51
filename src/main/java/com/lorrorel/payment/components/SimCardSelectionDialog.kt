/*
 * Shows a bottom sheet with two buttons that the user cannot dismiss by tapping outside or
 * pressing back, so one of the buttons must be pressed. Each button runs its matching caller
 * callback and then closes the dialog. newInstance is where the callbacks are attached.
 */
package com.lorrorel.payment.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View

import com.lorrorel.payment.databinding.DialogSimCardSelectionBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SimCardSelectionDialog :
    Hilt_SimCardSelectionDialog<DialogSimCardSelectionBinding>(DialogSimCardSelectionBinding::inflate) {
    /**
     * Both callbacks default to no-ops and are not stored in arguments. If the system recreates
     * the dialog, either button only dismisses it.
     */
    var onClickSim1: () -> Unit = {}
    var onClickSim2: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        binding.btnEnable.setOnClickListener {
            onClickSim1.invoke()
            dismiss()
        }
        binding.btnDisable.setOnClickListener {
            onClickSim2.invoke()
            dismiss()
        }
    }

    companion object {
        const val TAG = "SimCardSelectionDialog"

        @JvmStatic
        fun newInstance(
            onClickSim1: () -> Unit = {},
            onClickSim2: () -> Unit = {},
        ): SimCardSelectionDialog {
            return SimCardSelectionDialog().apply {
                this.onClickSim1 = onClickSim1
                this.onClickSim2 = onClickSim2
            }
        }
    }
}
