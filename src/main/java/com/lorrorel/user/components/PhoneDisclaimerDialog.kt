/*
 * Bottom sheet that summarizes the phone number tied to the current session: country name and
 * flag, the formatted full phone number, and a registration date in the locale's medium date
 * format. newInstance puts the date into the arguments and keeps the disable callback in a field.
 * onCreate reads the date back, and onViewCreated pulls the rest from SessionManager and wires
 * three controls. Enable opens the phone-update screen, disable runs the callback, and close only
 * dismisses.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.SessionManager
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.formatAsPhoneNumber
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogPhoneDisclaimerBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DateFormat
import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PhoneDisclaimerDialog :
    Hilt_PhoneDisclaimerDialog<DialogPhoneDisclaimerBinding>(DialogPhoneDisclaimerBinding::inflate) {

    private var registrationDate: Long? = null

    private var onDisable: () -> Unit = {}

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns the default when the key is absent or holds null, so a null date
        // from newInstance becomes the current time here.
        registrationDate = arguments?.getLong(ARG_REGISTRATION_DATE, System.currentTimeMillis())
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvCountryName.text = sessionManager.getCountryName()

            tvTitle.text = sessionManager.getFullPhone().formatAsPhoneNumber()

            // The elvis fallback covers the case where arguments were never set and
            // registrationDate stayed null.
            tvRegisterDate.text = getString(R.string.profile_user_registered_on_date,
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(registrationDate ?: System.currentTimeMillis())))

            // RoundedCorners(10) is a Glide transform that rounds the flag's corners with a
            // 10-pixel radius.
            appImageLoader.load(ivFlag, sessionManager.getCountryFlag(), com.lorrorel.core.R.drawable.ic_lorrorel_default, RoundedCorners(10))

            btnEnable.setOnClickListener {
                // Navigates with the shared lorrorelNavOptions, then closes the sheet.
                findNavController().navigate(R.id.navigation_update_phone, null, lorrorelNavOptions)
                dismiss()
            }

            ivClose.setOnClickListener { dismiss() }

            btnDisable.setOnClickListener {
                // The callback runs before dismissal, the reverse of PermissionDialog's allow
                // button.
                onDisable.invoke()
                dismiss()
            }

        }

    }

    companion object {
        const val TAG = "PhoneDisclaimerDialog"
        private const val ARG_REGISTRATION_DATE = "argRegistrationDate"

        @JvmStatic
        fun newInstance(
            registrationDate: Long?,
            onDisable: () -> Unit = { },
        ): PhoneDisclaimerDialog {
            return PhoneDisclaimerDialog().apply {
                arguments = bundleOf(ARG_REGISTRATION_DATE to registrationDate)
                // onDisable lives only in this field, not in the arguments Bundle.
                this.onDisable = onDisable
            }
        }
    }
}
