/*
 * Shows a cancelable, full-width Material alert dialog and runs a caller-supplied action when the
 * user accepts. newInstance stores the action on the instance, and onCreate marks the dialog
 * cancelable. onCreateDialog then wires the buttons: the open button runs the action and then
 * dismisses, while the close icon and the close button only dismiss.
 */
package com.lorrorel.transport.component

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.transport.databinding.DialogUpfrontPricingBinding

class UpfrontPricingDialog : BaseDialogFragment() {

    /**
     * Defaults to a no-op, so the open button only dismisses when no action was set.
     */
    var onClickEnable: () -> Unit = {}


    companion object {
        const val TAG = "UpfrontPricingDialog"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(onClickEnable: () -> Unit) = UpfrontPricingDialog().apply {
            this.onClickEnable = onClickEnable
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogUpfrontPricingBinding.inflate(layoutInflater)
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            btnOpen.setOnClickListener {
                onClickEnable.invoke()
                dismiss()
            }
            btnClose.setOnClickListener { dismiss() }
        }
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.BaseMaterialAlertDialog)
            .setView(binding.root)
            .create()
        // Width and height are set on the window attributes so the dialog spans the screen width
        // but is only as tall as its content.
        dialog.window?.apply {
            attributes = attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return dialog
    }
}
