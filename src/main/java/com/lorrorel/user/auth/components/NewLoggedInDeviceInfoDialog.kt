/*
 * Bottom sheet that tells the user a device has logged in, showing that device's name and model,
 * its login time and its country, all read from a parcelable argument. The close button and the
 * confirm button only dismiss the sheet. The support button dismisses it and then runs the
 * callback given to newInstance.
 */
package com.lorrorel.user.auth.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lorrorel.user.databinding.DialogNewLoggedInDeviceInfoBinding
import com.lorrorel.user.models.LoggedInDeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NewLoggedInDeviceInfoDialog :
  Hilt_NewLoggedInDeviceInfoDialog<DialogNewLoggedInDeviceInfoBinding>(
    DialogNewLoggedInDeviceInfoBinding::inflate
  ) {

  /**
   * Defaults to a no-op, so the support button still dismisses the sheet when no callback is
   * given.
   */
  private var onClickContactSupport: () -> Unit = {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.ivClose.setOnClickListener { dismiss() }
    val deviceInfo =
      BundleCompat.getParcelable(
        requireArguments(),
        ARG_DEVICE_INFO,
        LoggedInDeviceInfo::class.java,
      )

    binding.tvPhoneAmount.text = buildString {
      // With no device info the text is a single space, because the separator is always appended.
      append(deviceInfo?.device ?: "")
      append(" ")
      append(deviceInfo?.model ?: "")
    }
    // Falls back to the current time when no login time is known
    binding.tvDateValue.text =
      SimpleDateFormat("dd MMM - H'h'mm", Locale.getDefault()).format(deviceInfo?.time ?: Date())
    // A null country sets null text, which a TextView shows as empty.
    binding.tvCountryValue.text = deviceInfo?.country
    binding.btnItsMe.setOnClickListener { dismiss() }
    binding.btnContactSupport.setOnClickListener {
      dismiss()
      onClickContactSupport.invoke()
    }
  }

  companion object {
    const val TAG = "NewLoggedInDeviceInfoDialog"
    private const val ARG_DEVICE_INFO = "argDeviceInfo"

    @JvmStatic
    fun newInstance(
      deviceInfo: LoggedInDeviceInfo? = null,
      onClickContactSupport: () -> Unit = {},
    ) =
      NewLoggedInDeviceInfoDialog().apply {
        this.onClickContactSupport = onClickContactSupport
        arguments = bundleOf(ARG_DEVICE_INFO to deviceInfo)
      }
  }
}
