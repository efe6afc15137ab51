package com.lorrorel.core.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.databinding.DialogPopUpBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells that a new version of the app is out: the positive button calls onClickEnable (the dialog stays,
 * so a forced update can't be passed), the negative one closes it and calls onClickSkip.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class AppUpdateDialog : Hilt_AppUpdateDialog() {
    var onClickEnable: () -> Unit = {}
    var onClickSkip: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // The callbacks are not kept across a recreation: a restored dialog closes rather than block the
        // screen with buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPopUpBinding.inflate(inflater, container, false).apply {
            val args = requireArguments()
            tvTitle.text = args.getString(ARG_TITLE)
            tvText.text = args.getString(ARG_MESSAGE)
            tvButton1.text = args.getString(ARG_POSITIVE)
            tvButton2.text = args.getString(ARG_NEGATIVE)
            ivClose.isVisible = false
            tvButton1.setOnClickListener { onClickEnable() }
            tvButton2.setOnClickListener {
                dismiss()
                onClickSkip()
            }
        }.root

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            positiveBtn: String?,
            negativeBtn: String?,
            onClickEnable: () -> Unit,
            onClickSkip: () -> Unit
        ) = AppUpdateDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message, ARG_POSITIVE to positiveBtn, ARG_NEGATIVE to negativeBtn)
            this.onClickEnable = onClickEnable
            this.onClickSkip = onClickSkip
        }
    }
}
