/*
 * Shows a full-screen, cancelable confirmation that a referral was applied. onCreateView clears
 * the window background and inflates binding, which onViewCreated then needs for inset padding and
 * for wiring both close controls to safeClose; newInstance passes an optional close callback to
 * setOnClickClose.
 */
package com.lorrorel.user.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.user.databinding.DialogReferralAppliedBinding

class ReferralAppliedDialog : BaseDialogFragment() {

    lateinit var binding: DialogReferralAppliedBinding

    override fun getTheme(): Int = R.style.AppBaseTheme_FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches may also dismiss it, not just the two close controls.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Transparent window so only the layout's own background shows around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = DialogReferralAppliedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the root's left and right padding but replaces top and bottom with the insets
        // given.
        setUpEdgeToEdge(binding.clMain) { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                insets.bottom
            )
        }

        binding.ivClose.setOnClickListener { safeClose() }
        binding.btnClose.setOnClickListener { safeClose() }
    }

    companion object {
        const val TAG = "ReferralAppliedDialog"

        @JvmStatic
        fun newInstance(onClickClose: () -> Unit = {}): ReferralAppliedDialog {
            return ReferralAppliedDialog().apply {
                this.setOnClickClose(onClickClose)
            }
        }
    }
}
