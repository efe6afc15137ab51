/*
 * A bottom sheet that collects a contact name and phone number and hands them to a caller-supplied
 * callback when confirmed. newInstance puts the prefill values in the arguments bundle and keeps
 * the callback in a field. onCreate reads the arguments back, and onViewCreated fills the views
 * and wires the listeners. Picking a device contact goes through a chain of launchers: the
 * contacts permission is checked first, then requested, and after a lasting refusal the app
 * settings screen is opened. The confirm button follows the phone field's validity through
 * onValidPhone.
 */
package com.lorrorel.address.component

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.lorrorel.address.databinding.DialogAddContactDetailsToAddressBinding
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.extensions.PickContact
import com.lorrorel.core.extensions.getContactDetailsFromUri
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.FontCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddContactDetailsToAddressDialog :
    Hilt_AddContactDetailsToAddressDialog<DialogAddContactDetailsToAddressBinding>(DialogAddContactDetailsToAddressBinding::inflate),
    PhoneView.OnValidPhoneListener {

    /**
     * Used only to supply the default country phone code when no country code was passed in.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Controls whether the "save contact" checkbox is shown.
     */
    private var isFromAddressBook: Boolean = false
    private var name: String? = null
    private var countryCode: String? = null
    private var phone: String? = null

    /**
     * Defaults to a no-op, so confirming without a callback only closes the dialog.
     */
    private var onSubmit: ((name: String?, countryCode: String, phone: String, isSaveForUpcoming: Boolean) -> Unit) =
        { _, _, _, _ -> }

    /**
     * Registered as field initializers because launchers must be registered before the fragment is
     * started.
     */
    private val requestSettings: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Checks access on return from settings. If it was granted there, the picker opens
        // without a prompt; otherwise nothing more happens.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            requestPickContact.launch(null)
        }
    }

    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermitted ->
        if (isPermitted) {
            requestPickContact.launch(null)
        } else {
            // After a refusal, a false result here means the system will no longer show the
            // prompt, so the user is sent to this app's details screen instead. When a rationale
            // may still be shown, nothing happens and the user can tap again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.READ_CONTACTS)) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                requestSettings.launch(intent)
            }
        }
    }

    /**
     * A null contact, for example when the picker is cancelled, leaves the fields unchanged.
     */
    private val requestPickContact: ActivityResultLauncher<Void?> = registerForActivityResult(PickContact { requireContext() }) { contact ->
        contact ?: return@registerForActivityResult
        binding.etName.setText(contact.name)
        // Missing parts become empty strings, so a contact with code "+33" and number "612345678"
        // is set as "+33612345678".
        binding.clPhone.setPhone("${contact.countryCode.orEmpty()}${contact.phoneNumber.orEmpty()}")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSubmit is not kept across a recreation: a restored dialog closes rather than drop the
        // contact entered.
        if (savedInstanceState != null) dismiss()
        // Missing arguments fall back to false or null.
        isFromAddressBook = arguments?.getBoolean(ARG_FROM_ADDRESS_BOOK, false) ?: false
        name = arguments?.getString(ARG_NAME, null)
        countryCode = arguments?.getString(ARG_COUNTRY_CODE, null)
        phone = arguments?.getString(ARG_PHONE, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom padding is the larger of the two values the helper passes, which keeps the
        // buttons clear of the system bars.
        setUpEdgeToEdge(binding.clBottomMain) { v, insets, maxGestures ->
            v.updatePadding(bottom = maxOf(maxGestures, insets.bottom))
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.etName.setText(name)
        binding.clPhone.setOnValidPhoneListener(this)
        // With a null or empty country code, the session's code is used. For example, session code
        // "+44" and phone "7700" give "+447700", and a null phone leaves only the code.
        binding.clPhone.setPhone(
            buildString {
                if (countryCode.isNullOrEmpty().not()) {
                    append(countryCode)
                } else {
                    append(sessionManager.getCountryPhoneCode())
                }
                append(phone.orEmpty())
            }
        )

        // This watcher is added after the prefill above, so the prefilled name does not trigger
        // it, while names set by the contact picker do.
        binding.etName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // An empty field is shown in regular 14sp and any text in bold 16sp.
                override fun afterTextChanged(s: Editable?) {
                    val name = s?.toString()
                    if (name.isNullOrEmpty()) {
                        binding.etName.typeface = FontCache.get(R.font.regular, requireContext())
                        binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    } else {
                        binding.etName.typeface = FontCache.get(R.font.bold, requireContext())
                        binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }
            }
        )

        binding.cbSaveContact.isVisible = isFromAddressBook

        binding.btnConfirm.setOnSingleClickListener {
            // The name is always a string here and may be empty. A null country code or phone from
            // PhoneView is sent as "".
            onSubmit(binding.etName.text.toString(),
                binding.clPhone.getCountryCodeAndPhone().first.orEmpty(), binding.clPhone.getCountryCodeAndPhone().second.orEmpty(), binding.cbSaveContact.isChecked)
            dismiss()
        }

        binding.tvSelectContact.setOnSingleClickListener {
            // If access is already held, the picker opens directly; otherwise the permission
            // result handler decides what comes next.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                requestPickContact.launch(null)
            } else {
                requestPermission.launch(android.Manifest.permission.READ_CONTACTS)
            }
        }

        // Tapping the country selector moves focus to the name field.
        binding.clPhone.setOnCountryClickListener {
            binding.etName.requestFocus()
        }
    }

    /**
     * The confirm button is enabled only while PhoneView reports a valid number.
     */
    override fun onValidPhone(hasValidPhone: Boolean) {
        binding.btnConfirm.isEnabled = hasValidPhone
    }

    companion object {
        @JvmStatic
        fun newInstance(
            name: String? = null,
            countryCode: String? = null,
            phone: String? = null,
            isFromAddressBook: Boolean = false,
            onSubmit: (name: String?, countryCode: String, phone: String, isSaveForUpcoming: Boolean) -> Unit = { _, _, _, _ -> }
        ) = AddContactDetailsToAddressDialog().apply {
            // Only the bundle survives recreation; the callback is set separately because it
            // cannot be stored in a Bundle.
            arguments = bundleOf(
                ARG_FROM_ADDRESS_BOOK to isFromAddressBook,
                ARG_NAME to name,
                ARG_COUNTRY_CODE to countryCode,
                ARG_PHONE to phone
            )
            this.onSubmit = onSubmit
        }

        /**
         * Public so callers can show or look up the dialog by this tag.
         */
        const val TAG = "AddContactDetailsToAddressDialog"
        private const val ARG_NAME = "argName"
        private const val ARG_PHONE = "argPhone"
        private const val ARG_COUNTRY_CODE = "argCountryCode"
        private const val ARG_FROM_ADDRESS_BOOK = "argFromAddressBook"
    }
}
