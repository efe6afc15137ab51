/*
 * Bottom sheet that shows an optional HTML title and message and a button that passes the typed
 * password to a caller's callback. newInstance stores the three strings in the arguments bundle,
 * onCreate reads them back into fields, and onViewCreated hides every view whose string is null.
 * The sheet cannot be cancelled by back press or outside taps, and the button does not dismiss it
 * itself.
 */
package com.lorrorel.payment.components

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import androidx.core.text.HtmlCompat
import com.lorrorel.payment.databinding.DialogConfirmPasswordBinding

class ConfirmPasswordDialog :
    BaseBottomSheetDialogFragment<DialogConfirmPasswordBinding>(
        DialogConfirmPasswordBinding::inflate
    ) {

    /**
     * Each of these fields stays null when its argument is absent, and a null value hides the
     * matching view.
     */
    private var title: String? = null
    private var msg: String? = null
    private var enable: String? = null

    private var onClickEnable: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an arguments bundle all three fields stay null, so the title, message and button
        // are all hidden.
        arguments?.run {
            title = getString(ARG_TITLE)
            msg = getString(ARG_MSG)
            enable = getString(ARG_TEXT_ENABLE)
        }

        isCancelable = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.clBottomMain) { view, insets, bottom ->
            // apply paddings
            view.updatePadding(
                bottom = if (bottom > 0) {
                    bottom
                } else {
                    insets.bottom
                }
            )
        }

        binding.ivClose.setOnClickListener { dismiss() }

        // Text is parsed in legacy HTML mode, so tags such as <b> display as styling rather than
        // literally.
        if (title == null)
            binding.tvTitle.visibility = View.GONE
        else
            binding.tvTitle.text = HtmlCompat.fromHtml(title!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

        if (msg == null)
            binding.tvText.visibility = View.GONE
        else
            binding.tvText.text = HtmlCompat.fromHtml(msg!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // When no button label is given, the button is hidden and the callback cannot be reached.
        if (enable == null)
            binding.tvButton1.visibility = View.GONE
        else {
            binding.tvButton1.text = enable
            binding.tvButton1.setOnClickListener {
                // The password is trimmed before it is passed on; closing the sheet is left to the
                // caller or the close icon.
                onClickEnable.invoke(binding.etPswd.text.toString().trim())
            }
        }
    }

    companion object {
        const val TAG = "ConfirmPasswordDialog"

        private const val ARG_TITLE = "argTitle"

        private const val ARG_MSG = "argMsg"

        private const val ARG_TEXT_ENABLE = "argTextEnable"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            msg: String? = null,
            enable: String? = null,
            onClickEnable: (String) -> Unit = {}
        ): ConfirmPasswordDialog {
            return ConfirmPasswordDialog().apply {
                // A null value passed to putString is stored as null and read back as null in
                // onCreate.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MSG, msg)
                    putString(ARG_TEXT_ENABLE, enable)
                }
                // Only the instance field holds the callback; the bundle holds just the three
                // strings.
                this.onClickEnable = onClickEnable
            }
        }
    }
}
