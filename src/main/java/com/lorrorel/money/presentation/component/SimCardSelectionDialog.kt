/*
 * Shows a bottom sheet that back press or an outside tap cannot close. Only its two buttons close
 * it, and each one dismisses the sheet and then runs the callback given to newInstance for that
 * button.
 */
package com.lorrorel.money.presentation.component

import android.os.Bundle
import android.view.View
import com.lorrorel.money.databinding.DialogSimCardSelectionBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SimCardSelectionDialog : Hilt_SimCardSelectionDialog<DialogSimCardSelectionBinding>(
    DialogSimCardSelectionBinding::inflate,
) {

    /**
     * Default to no-ops, so a button without a callback only closes the dialog.
     */
    private var onClickSim1: () -> Unit = {}
    private var onClickSim2: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enable button maps to onClickSim1 and the disable button to onClickSim2; dismiss
        // runs before the callback.
        binding.btnEnable.setOnClickListener {
            dismiss()
            onClickSim1.invoke()
        }

        binding.btnDisable.setOnClickListener {
            dismiss()
            onClickSim2.invoke()
        }
    }

    companion object {
        const val TAG = "SimCardSelectionDialog"

        @JvmStatic
        fun newInstance(
            onClickSim1: () -> Unit = {},
            onClickSim2: () -> Unit = {},
        ): SimCardSelectionDialog {
            // Callbacks are kept in fields, not in fragment arguments.
            return SimCardSelectionDialog().also { simCardSelectionDialog ->
                simCardSelectionDialog.onClickSim1 = onClickSim1
                simCardSelectionDialog.onClickSim2 = onClickSim2
            }
        }
    }
}
