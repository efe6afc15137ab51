/*
 * Bottom sheet that collects a phone number and a name and passes both to addPhone when the
 * confirm button is tapped. newInstance stores the callback on the instance and puts the initial
 * phone and name in the arguments bundle. onViewCreated prefills the phone with the session's
 * country code, replaces it with the argument values when a phone was given, and wires the font
 * switch and close button. The confirm button is enabled only while the phone view reports a valid
 * number through onValidPhone.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.SessionManager
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.R
import com.lorrorel.user.databinding.DialogAddDvsContactBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddDvsContactDialog :
    Hilt_AddDvsContactDialog<DialogAddDvsContactBinding>(DialogAddDvsContactBinding::inflate),
    PhoneView.OnValidPhoneListener {

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Kept only in memory, unlike phone and name, so a fragment recreated from saved state falls
     * back to this no-op.
     */
    var addPhone: (String, String) -> Unit = { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Bottom padding takes the larger of the two values, e.g. insets.bottom 48 and i 0 gives
        // 48.
        setUpEdgeToEdge(binding.clBottomMain) { view, insets, i ->
            val max = maxOf(i, insets.bottom)
            view.updatePadding(bottom = max)
        }
        binding.etName.hint = getString(R.string.dvs_hint_enter_name).toHtml()
        with(binding) {
            btnValid.setOnClickListener { addPhone(clPhone.getPhone(), etName.text.toString()) }
            clPhone.setOnCountryClickListener {
            }
            with(clPhone) {
                setPhone(sessionManager.countryPhoneCode)
            }
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Blank text, including whitespace only, shows the regular font, and anything else
                // shows semi bold.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.isNullOrBlank())
                        etName.typeface =
                            FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
                    else etName.typeface =
                        FontCache.get(com.lorrorel.core.R.font.semi_bold, requireContext())
                }
            })
            clPhone.setOnValidPhoneListener(this@AddDvsContactDialog)
            // The name argument is applied only when a non-empty phone argument exists, so a name
            // passed alone is ignored.
            if (requireArguments().getString(ARG_PHONE).isNullOrEmpty().not()) {
                clPhone.setPhone(requireArguments().getString(ARG_PHONE))
                etName.setText(requireArguments().getString(ARG_NAME))
            }
            ivClose.setOnClickListener { dialog?.dismiss() }
        }
    }

    override fun onValidPhone(hasValidPhone: Boolean) {
        binding.btnValid.isEnabled = hasValidPhone
    }

    companion object {
        const val TAG = "AddDvsContactDialog"
        const val ARG_PHONE = "argPhone"
        const val ARG_NAME = "argName"

        @JvmStatic
        fun newInstance(
            phone: String?,
            name: String?,
            addPhone: ((String, String) -> Unit) = { _, _ -> }
        ): AddDvsContactDialog {
            return AddDvsContactDialog().apply {
                this.addPhone = addPhone
                arguments = bundleOf(ARG_PHONE to phone, ARG_NAME to name)
            }
        }
    }
}
