/*
 * Shows a full-screen dialog for a blocked account with two actions, log out and contact support.
 * Their handlers are passed to newInstance and kept in mutable lambda fields. onCreateView
 * inflates the binding, and onViewCreated then pads the root for the top and bottom safe insets
 * and wires each button to its lambda.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding

import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogAccountBlockedBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class AccountBlockedDialog : Hilt_AccountBlockedDialog() {
    companion object {
        const val TAG = "AccountBlockedDialog"

        @JvmStatic
        fun newInstance(
            onClickLogOut: () -> Unit,
            onClickContactSupport: () -> Unit,
        ) = AccountBlockedDialog().apply {
            this.onClickLogOut = onClickLogOut
            this.onClickContactSupport = onClickContactSupport
        }
    }

    lateinit var binding: DialogAccountBlockedBinding

    /**
     * Both handlers default to empty lambdas, so a dialog built without newInstance shows buttons
     * that do nothing when tapped.
     */
    var onClickLogOut: () -> Unit = {}
    var onClickContactSupport: () -> Unit = {}

    override fun getTheme(): Int {
        return R.style.AppBaseTheme_FullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off cancel stops back presses and outside taps from dismissing the dialog, so
        // the user must pick one of the buttons.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAccountBlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clMain.setUpEdgeToEdge { v, safeInsets ->
            v.updatePadding(top = safeInsets.top, bottom = safeInsets.bottom)
        }
        binding.btnLogout.setOnClickListener { onClickLogOut() }
        binding.btnContactSupport.setOnClickListener { onClickContactSupport() }
    }
}
