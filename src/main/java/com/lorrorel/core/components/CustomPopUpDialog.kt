/*
 * Shows a Material alert dialog with an optional title, an HTML message, up to two text buttons
 * and a close icon. newInstance packs the texts and the hide flag into the fragment arguments.
 * onCreate reads them back into the public fields, and onCreateDialog then builds the view from
 * those fields, so they are filled before any view exists. The button and close callbacks are set
 * on the instance directly and are not put in the arguments. A null text hides its view instead of
 * showing it empty.
 */
package com.lorrorel.core.components

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.databinding.DialogPopUpBinding
import com.lorrorel.core.extensions.toHtml

class CustomPopUpDialog : BaseDialogFragment() {
    var title: String? = null
    var message: String? = null
    var enable: String? = null
    var disable: String? = null
    /**
     * When true, onCreate makes the dialog non-cancelable and onCreateDialog hides the close icon,
     * so back press and outside taps no longer close it.
     */
    var hideCloseBtn = false
    var onClickEnable: () -> Unit = {}
    var onClickDisable: () -> Unit = {}

    companion object {
        const val TAG: String = "CustomPopUpDialog"

        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_TEXT_DISABLE = "argTextDisable"
        private const val ARG_BOOL_HIDE = "argBoolHide"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null,
            enable: String? = null,
            disable: String? = null,
            hideCloseBtn: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {},
        ): CustomPopUpDialog {
            val dialog = CustomPopUpDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_TEXT_ENABLE, enable)
            args.putString(ARG_TEXT_DISABLE, disable)
            args.putBoolean(ARG_BOOL_HIDE, hideCloseBtn)
            dialog.arguments = args
            dialog.onClickEnable = onClickEnable
            dialog.onClickDisable = onClickDisable
            // The close callback is handed to the base class and not stored in a field here.
            dialog.setOnClickClose(onClickClose)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            enable = it.getString(ARG_TEXT_ENABLE)
            disable = it.getString(ARG_TEXT_DISABLE)
            hideCloseBtn = it.getBoolean(ARG_BOOL_HIDE)
        }
        // Set after the arguments are read, because hideCloseBtn only holds the passed value once
        // the block above has run.
        isCancelable = !hideCloseBtn
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogPopUpBinding.inflate(layoutInflater)

        binding.ivClose.setOnClickListener { safeClose() }
        // Title and message go through toHtml so their markup is rendered, while the button labels
        // below are set as plain text.
        title.let {
            if (it == null) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.text = it.toHtml()
            }
        }
        message.let {
            if (it == null) {
                binding.tvText.visibility = View.GONE
            } else {
                binding.tvText.text = it.toHtml()
            }
        }
        enable.let {
            if (it == null) {
                binding.tvButton1.visibility = View.GONE
            } else {
                binding.tvButton1.text = it
                // The dialog is dismissed before onClickEnable runs, so the callback runs while
                // the dialog is already closing.
                binding.tvButton1.setOnClickListener {
                    dismiss()
                    onClickEnable.invoke()
                }
            }
        }
        disable.let {
            if (it == null) {
                binding.tvButton2.visibility = View.GONE
                // With only one button shown, give it the bottom margin the second button had
                (requireContext().resources?.getDimension(R.dimen.activity_horizontal_padding)?.toInt() ?: 0).let {
                        size ->
                    val layoutParams = binding.tvButton1.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = size
                    binding.tvButton1.layoutParams = layoutParams
                }
            } else {
                binding.tvButton2.text = it
                // Unlike the first button, this one does not dismiss the dialog, which stays open
                // unless onClickDisable closes it.
                binding.tvButton2.setOnClickListener { onClickDisable.invoke() }
            }
        }
        if(hideCloseBtn) {
            binding.ivClose.visibility = View.GONE
        }

        val dialog =
            MaterialAlertDialogBuilder(requireContext(), R.style.BaseMaterialAlertDialog)
                .setView(binding.root)
                .create()
        // The size is set on the created dialog's window: full screen width, with the height
        // wrapping the content.
        dialog.window?.apply {
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        return dialog
    }
}
