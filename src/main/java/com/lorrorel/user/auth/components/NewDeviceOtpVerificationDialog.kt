/*
 * Shows the OTP delivery methods passed in as arguments in a bottom sheet and relays the user's
 * pick to a listener supplied by the caller. newInstance stores the listener in a field and the
 * options in the arguments bundle. onViewCreated reads the options back and, if a listener was
 * given, installs a wrapper that dismisses the sheet before calling the matching method.
 */
package com.lorrorel.user.auth.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.databinding.DialogNewDeviceOtpVerificationBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NewDeviceOtpVerificationDialog :
  Hilt_NewDeviceOtpVerificationDialog<DialogNewDeviceOtpVerificationBottomSheetBinding>(
    DialogNewDeviceOtpVerificationBottomSheetBinding::inflate
  ) {

  /**
   * When this is null, no click handler is set on otpMethodView, so picking a method does nothing
   * and the sheet stays open.
   */
  private var onOtpClickListener: OnOtpClickListener? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.ivClose.setOnClickListener { dismiss() }
    // A missing or null list under ARG_OTP_OPTIONS shows no methods instead of failing.
    binding.otpMethodView.updateOtpMethods(
      BundleCompat.getParcelableArrayList(
        requireArguments(),
        ARG_OTP_OPTIONS,
        OtpOption::class.java,
      ) ?: emptyList()
    )

    // Each chosen method closes the dialog before forwarding to the caller's listener
    onOtpClickListener?.let {
      binding.otpMethodView.setOnClickListener(
        object : OnOtpClickListener {
          override fun onClickOtpSms() {
            dismiss()
            it.onClickOtpSms()
          }

          override fun onClickOtpWhatsapp() {
            dismiss()
            it.onClickOtpWhatsapp()
          }

          override fun onClickOtpEmail() {
            dismiss()
            it.onClickOtpEmail()
          }
        }
      )
    }
  }

  companion object {
    const val TAG = "NewDeviceOtpVerificationDialog"
    private const val ARG_OTP_OPTIONS = "argOtpOptions"

    @JvmStatic
    fun newInstance(
      onOtpClickListener: OnOtpClickListener? = null,
      otpOptions: ArrayList<OtpOption>,
    ) =
      NewDeviceOtpVerificationDialog().apply {
        this.onOtpClickListener = onOtpClickListener
        arguments = bundleOf(ARG_OTP_OPTIONS to otpOptions)
      }
  }
}
