/*
 * Shows a loading indicator as a dialog the user cannot dismiss. The dialog_loading layout sits in
 * a transparent window that leaves the screen behind it undimmed.
 */
package com.lorrorel.core.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lorrorel.core.R

class ProgressLoading : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading)
        // DialogFragment later applies its own cancelable flag to the dialog, so onCreateView sets
        // the fragment flag to false as well.
        dialog.setCancelable(false)

        val window = dialog.window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A dim amount of zero leaves the screen behind the dialog at full brightness.
            setDimAmount(0.0f)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        const val TAG = "ProgressLoading"

        @JvmStatic fun newInstance() = ProgressLoading().apply {}
    }
}
