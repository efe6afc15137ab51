/*
 * Shows a full-screen dialog that can be closed only by its button. Unlike the referral dialog, it
 * is not cancelable and does not clear its window background. onViewCreated pads the root for
 * insets and wires btnClose to safeClose, and newInstance passes an optional close callback to
 * setOnClickClose.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorrorel.core.R
import com.lorrorel.user.databinding.DialogServiceOutOfAreaBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ServiceOutOfAreaDialog : Hilt_ServiceOutOfAreaDialog() {

    lateinit var binding: DialogServiceOutOfAreaBinding

    override fun getTheme(): Int = R.style.AppBaseTheme_FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // False blocks back press and outside touches, so btnClose is the only way the user closes
        // it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogServiceOutOfAreaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEdgeToEdge(binding.clMain) { view, insets ->
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                insets.bottom
            )
        }

        binding.btnClose.setOnClickListener { safeClose() }
    }

    companion object {
        const val TAG = "ServiceOutOfAreaDialog"

        @JvmStatic
        fun newInstance(onClickClose: () -> Unit = {}): ServiceOutOfAreaDialog {
            return ServiceOutOfAreaDialog().apply {
                this.setOnClickClose(onClickClose)
            }
        }
    }
}
