/*
 * Bottom sheet with one button that runs the addCard callback passed to newInstance and then
 * dismisses itself.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.user.databinding.DialogNoCardRegistredBinding

class NoCardRegisteredDialog : BaseBottomSheetDialogFragment<DialogNoCardRegistredBinding>(
    DialogNoCardRegistredBinding::inflate
) {

    /**
     * Defaults to a no-op and is set only through newInstance; it is not stored in the arguments
     * bundle.
     */
    private var addCard: () -> Unit = { }

    companion object {
        const val TAG = "NoCardRegisteredDialog"

        @JvmStatic
        fun newInstance(addCard: () -> Unit = { }): NoCardRegisteredDialog {
            return NoCardRegisteredDialog().apply {
                this.addCard = addCard
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnEnable.setOnClickListener {
            // The callback runs before dismiss, while the sheet is still attached.
            addCard.invoke()
            dismiss()
        }
    }
}
