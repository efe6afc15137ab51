/*
 * Shows a bottom sheet where the user picks another way to receive a one-time code: SMS, email or
 * WhatsApp. newInstance puts the option list, title and subtitle into the arguments bundle and
 * keeps the caller's listener in a field. onViewCreated reads these back, fills the header and the
 * method view, and wires the close icon. Each pick dismisses the sheet and is then passed on to
 * that listener.
 */
package com.lorrorel.user.auth.components

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogResendOtpBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ChooseOtpOptionDialog as a subclass of the named base class, and this class
 * extends it to receive injection.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChooseOtpOptionDialog: Hilt_ChooseOtpOptionDialog<DialogResendOtpBinding>(
    DialogResendOtpBinding::inflate
) {

    companion object {

        const val TAG = "ChooseOtpOptionDialog"

        private const val ARG_OTP_OPTIONS_KEY = "argOtpOptions"

        private const val ARG_TITLE_KEY = "argTitle"

        private const val ARG_SUB_TITLE_KEY = "argSubTitle"

        @JvmStatic fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            onOtpClickListener: OnOtpClickListener? = null,
            otpOptions: ArrayList<OtpOption>
        ) =
            ChooseOtpOptionDialog().apply {
                arguments = bundleOf(
                    ARG_OTP_OPTIONS_KEY to otpOptions,
                    ARG_TITLE_KEY to title,
                    ARG_SUB_TITLE_KEY to subTitle
                )

                this.onOtpClickListener = onOtpClickListener
            }
    }

    /**
     * Only newInstance sets this. While it is null, no click handler is installed on the method
     * view, so picks are not forwarded.
     */
    private var onOtpClickListener : OnOtpClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }

        // Bundle.getString returns the default when the key is absent or holds null, so
        // newInstance(title = null) shows the default title string.
        binding.tvTitle.text = arguments?.getString(
            ARG_TITLE_KEY,
            getString(R.string.auth_title_try_another_verification_method)
        )

        binding.tvMessage.text = arguments?.getString(
            ARG_SUB_TITLE_KEY,
            getString(R.string.auth_sub_title_select_a_otp_method)
        )

        // If the list is missing from the arguments, an empty list is shown instead of failing.
        binding.otpMethodView.updateOtpMethods(
            BundleCompat.getParcelableArrayList(
                requireArguments(),
                ARG_OTP_OPTIONS_KEY,
                OtpOption::class.java
            ) ?: emptyList()
        )

        // Dismiss the dialog before forwarding the chosen method to the caller's listener
        onOtpClickListener?.let { listener ->
            binding.otpMethodView.setOnClickListener(object: OnOtpClickListener {
                override fun onClickOtpSms() {
                    dismiss()
                    listener.onClickOtpSms()
                }

                override fun onClickOtpEmail() {
                    dismiss()
                    listener.onClickOtpEmail()
                }

                override fun onClickOtpWhatsapp() {
                    dismiss()
                    listener.onClickOtpWhatsapp()
                }
            })
        }
    }
}
