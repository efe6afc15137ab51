/*
 * Fills the shared pop-up layout with fixed logout and yes/no texts plus the given message, and
 * hides the close icon. Both buttons close through BaseDialogFragment.dismiss, which falls back to
 * a state-loss dismiss once state is saved.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.databinding.DialogPopUpBinding

/** Asks to confirm logging out, with the message given: yes calls the onClickYes listener, no closes. */
class LogoutDialog(private val message: String? = null) : BaseDialogFragment() {
    private var onClickYes: () -> Unit = {}

    fun setOnClickYes(listener: () -> Unit) {
        onClickYes = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPopUpBinding.inflate(inflater, container, false).apply {
            tvTitle.setText(R.string.text_logout)
            tvText.text = message
            tvButton1.setText(R.string.text_yes)
            tvButton2.setText(R.string.text_no)
            ivClose.isVisible = false
            tvButton1.setOnClickListener {
                // Closes before running the listener, which is a no-op until setOnClickYes is
                // called.
                dismiss()
                onClickYes()
            }
            tvButton2.setOnClickListener { dismiss() }
        }.root

    companion object {
        /**
         * Passing it as the show tag lets BaseDialogFragment skip a second copy.
         */
        const val FRAGMENT_TAG = "LogoutDialog"
    }
}
