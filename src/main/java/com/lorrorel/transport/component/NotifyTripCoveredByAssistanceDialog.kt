/*
 * A bottom sheet showing a title, a message and a label for its second button, plus close,
 * call-support and learn-more actions. newInstance puts the three strings into the fragment
 * arguments, onCreate reads them back into fields, and onViewCreated binds them to the views and
 * wires the clicks. The two click callbacks are set straight on the instance fields rather than in
 * the Bundle, so an instance not built through newInstance keeps the no-op defaults.
 */
package com.lorrorel.transport.component

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.transport.databinding.DialogTripsCoveredByAssistanceBinding

class NotifyTripCoveredByAssistanceDialog :
    BaseBottomSheetDialogFragment<DialogTripsCoveredByAssistanceBinding>(
        DialogTripsCoveredByAssistanceBinding::inflate
    ) {

    private var title: String? = null
    private var message: String? = null
    private var btnTextNegative: String? = null
    /**
     * The callbacks default to empty lambdas, so a tap does nothing until newInstance assigns real
     * ones.
     */
    private var onClickCallSupport: () -> Unit = {}
    private var onClickLearnMore: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the three fields stay null, and the text views are given null, which
        // shows as empty text.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            btnTextNegative = it.getString(ARG_BTN_NEGATIVE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Neither action button dismisses the sheet; only the close icon does, so the callback
        // must dismiss if that is wanted.
        binding.btnCallSupport.setOnClickListener {
            onClickCallSupport.invoke()
        }

        binding.btnLearnMore.setOnClickListener {
            onClickLearnMore.invoke()
        }

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        // The learn-more button shows the text stored under the negative-button key.
        binding.btnLearnMore.text = btnTextNegative
    }

    companion object {
        const val TAG = "NotifyTripCoveredByAssistanceDialog"

        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_BTN_NEGATIVE = "argBtnNegative"

        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            btnTextNegative: String,
            onClickCallSupport: () -> Unit = {},
            onClickLearnMore: () -> Unit = {},
        ): NotifyTripCoveredByAssistanceDialog {
            return NotifyTripCoveredByAssistanceDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_BTN_NEGATIVE, btnTextNegative)
                }
                // The callbacks go on the instance, not into the Bundle.
                this.onClickCallSupport = onClickCallSupport
                this.onClickLearnMore = onClickLearnMore
            }
        }
    }
}
