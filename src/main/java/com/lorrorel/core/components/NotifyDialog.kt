/*
 * Shows a dismissible dialog with optional HTML-rendered title and message and an optional action
 * button. newInstance packs the three texts into the arguments Bundle and sets the click callback
 * on the instance. onCreate reads the texts back, and onCreateDialog builds the view from them. A
 * text passed as null hides its view.
 */
package com.lorrorel.core.components

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.databinding.DialogNotifyBinding
import com.lorrorel.core.extensions.toHtml

class NotifyDialog : BaseDialogFragment() {

    /**
     * Title, message and button text come from the arguments in onCreate; a null value means the
     * matching view is hidden in onCreateDialog.
     */
    private var title: String? = null
    private var message: String? = null
    private var enable: String? = null
    /**
     * Runs after the dialog is dismissed by the action button; the default does nothing.
     */
    private var onClickEnable: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            enable = it.getString(ARG_TEXT_ENABLE)
        }
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogNotifyBinding.inflate(layoutInflater)
        // This plain-text value is replaced by the HTML-rendered title just below whenever title
        // is non-null.
        binding.title.text = title

        binding.ivClose.setOnClickListener { dismiss() }

        title?.let {
            binding.title.text = it.toHtml()
        } ?: kotlin.run {
            binding.title.visibility = View.GONE
        }

        message?.let {
            binding.message.text = it.toHtml()
        } ?: kotlin.run {
            binding.message.visibility = View.GONE
        }

        // The button exists only when enable text was given; its label is shown as plain text,
        // unlike title and message.
        enable?.let {
            binding.btnOpen.text = it
            binding.btnOpen.setOnClickListener {
                // Dismissal happens before the callback, so the callback runs with the dialog
                // already closing.
                dismiss()
                onClickEnable.invoke()
            }
        } ?: kotlin.run {
            binding.btnOpen.visibility = View.GONE
        }

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.BaseMaterialAlertDialog)
            .setView(binding.root)
            .create()
        // Widens the dialog window to the full screen width and lets its height follow the
        // content.
        dialog.window?.apply {
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        return dialog
    }

    companion object {
        const val TAG = "NotifyDialog"

        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_TEXT_ENABLE = "argTextEnable"

        /**
         * All three texts default to null, so newInstance(onClickEnable = {}) gives a dialog with
         * only the close icon.
         */
        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null,
            enable: String? = null,
            onClickEnable: () -> Unit
        ): NotifyDialog {
            val fragment = NotifyDialog()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_TEXT_ENABLE, enable)
            }
            fragment.setArguments(args)
            fragment.onClickEnable = onClickEnable
            return fragment
        }
    }
}
