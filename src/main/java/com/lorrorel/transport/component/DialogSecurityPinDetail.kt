/*
 * A bottom sheet that shows a trip PIN together with a message. The isStartCode flag picks the
 * start-code or end-code message. Values go into the arguments through newInstance and are read
 * back in onCreate. The button dismisses the sheet and runs the caller's onClickEnable.
 */
package com.lorrorel.transport.component

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.DialogPinDetailBinding

class DialogSecurityPinDetail : BaseBottomSheetDialogFragment<DialogPinDetailBinding>(
    DialogPinDetailBinding::inflate
) {

    private var pin: String? = null
    var onClickEnable: () -> Unit = {}
    private var isStartPin: Boolean = false

    companion object {
        const val TAG = "DialogSecurityPinDetail"

        private const val ARG_PIN = "argPin"
        private const val ARG_IS_START_PIN = "argIsStartPin"

        @JvmStatic
        fun newInstance(
            pin: String?,
            isStartCode: Boolean = false,
            onClickEnable: () -> Unit
        ): DialogSecurityPinDetail {
            return DialogSecurityPinDetail().apply {
                // A null pin is stored as null, and getString then returns null, so tvPin shows no
                // text.
                val bundle = bundleOf(
                    ARG_PIN to pin,
                    ARG_IS_START_PIN to isStartCode
                )
                arguments = bundle
                this.onClickEnable = onClickEnable
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pin = it.getString(ARG_PIN)
            // A missing flag reads as false, which selects the end-code message.
            isStartPin = it.getBoolean(ARG_IS_START_PIN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvPin.text = pin

        if (isStartPin) {
            binding.tvPinMsg.text = resources.getString(R.string.text_trip_start_code_msg)
        } else {
            binding.tvPinMsg.text = resources.getString(R.string.text_trip_end_code_msg)
        }

        // The sheet does no sharing itself; the share button only dismisses and then runs the
        // callback supplied to newInstance.
        binding.btnShareCode.setOnClickListener {
            dismiss()
            onClickEnable.invoke()
        }
    }
}
