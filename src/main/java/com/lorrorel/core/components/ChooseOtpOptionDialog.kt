/*
 * Shows a bottom sheet that lets the user pick another OTP delivery method. newInstance stores the
 * options, title, subtitle and cancellable flag in the arguments, while the click listener is kept
 * only as a property. onViewCreated reads these back, falls back to string resources for the
 * texts, hides the close icon when the sheet can't be cancelled, and passes the options to
 * otpMethodView. Each method click dismisses the sheet before forwarding to the caller's listener.
 */
package com.lorrorel.core.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lorrorel.core.R
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.databinding.DialogResendOtpBinding
import com.lorrorel.core.models.OtpOption
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ChooseOtpOptionDialog as a subclass of BaseBottomSheetDialogFragment, so the
 * binding inflater passes through to that base.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChooseOtpOptionDialog :
    Hilt_ChooseOtpOptionDialog<DialogResendOtpBinding>(DialogResendOtpBinding::inflate) {

    companion object {
        const val TAG = "ChooseOtpOptionDialog"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            onOtpClickListener: OnOtpClickListener? = null,
            otpOptions: ArrayList<OtpOption>,
            isCancellable: Boolean = true,
        ) = ChooseOtpOptionDialog().apply {
            arguments = bundleOf(
                "argOtpOptions" to otpOptions,
                "argTitle" to title,
                "argSubTitle" to subTitle,
                "argBoolIsCancellable" to isCancellable
            )
            this.onOtpClickListener = onOtpClickListener
        }
    }

    var onOtpClickListener: OnOtpClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }
        // Cancellable unless the arguments explicitly say otherwise
        isCancelable = arguments?.getBoolean("argBoolIsCancellable", true) != false

        // INVISIBLE hides the icon but keeps its layout space, so the header doesn't shift.
        if (!isCancelable) {
            binding.ivClose.visibility = View.INVISIBLE
        }

        // A null title or subtitle from newInstance still gets the resource default, because
        // Bundle.getString falls back when the stored value is null.
        binding.tvTitle.text = arguments?.getString(
            "argTitle",
            getString(R.string.auth_title_try_another_verification_method)
        )
        binding.tvMessage.text = arguments?.getString(
            "argSubTitle",
            getString(R.string.auth_sub_title_select_a_otp_method)
        )

        // When the key holds no list, an empty list is passed instead.
        binding.otpMethodView.updateOtpMethods(
            BundleCompat.getParcelableArrayList(
                requireArguments(),
                "argOtpOptions",
                OtpOption::class.java
            ) ?: emptyList()
        )

        // With no listener supplied, no click handler is attached to otpMethodView.
        onOtpClickListener?.let {
            binding.otpMethodView.setOnClickListener(object : OnOtpClickListener {
                override fun onClickOtpWhatsapp() {
                    // Dismissing first means the caller's action runs only once the sheet is
                    // already closing.
                    dismiss()
                    it.onClickOtpWhatsapp()
                }

                override fun onClickOtpSms() {
                    dismiss()
                    it.onClickOtpSms()
                }

                override fun onClickOtpEmail() {
                    dismiss()
                    it.onClickOtpEmail()
                }
            })
        }
    }
}
