/*
 * Bottom sheet offering two ways to add an address, each button passing its tap to a callback
 * supplied through newInstance. The close icon goes through safeClose from the base class instead.
 */
package com.lorrorel.address.component

import android.os.Bundle
import android.view.View
import com.lorrorel.address.databinding.DialogAddAddressBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

class DialogAddAddressDialog :
    BaseBottomSheetDialogFragment<DialogAddAddressBinding>(DialogAddAddressBinding::inflate) {

    /**
     * Default to no-op lambdas so a tap does nothing until newInstance assigns a callback; being
     * plain fields, they are set only on the instance newInstance builds.
     */
    private var onClickCreateAddress: () -> Unit = {}
    private var onClickRequestAddress: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            safeClose()
        }

        // This path leaves the sheet open, unlike the request button below.
        binding.btnCreateAddress.setOnClickListener {
            onClickCreateAddress()
        }
        binding.btnRequestAddress.setOnClickListener {
            // Dismiss runs before the callback, so whatever the callback starts follows the sheet
            // beginning to close.
            dismiss()
            onClickRequestAddress()
        }
    }

    companion object {

        const val TAG = "DialogAddAddressDialog"

        @JvmStatic
        fun newInstance(
            onClickCreateAddress: () -> Unit = {},
            onClickRequestAddress: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ) = DialogAddAddressDialog().apply {
            this.onClickCreateAddress = onClickCreateAddress
            this.onClickRequestAddress = onClickRequestAddress
            this.onClickClose = onClickClose
        }
    }
}
