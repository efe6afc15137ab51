/*
 * Collects a phone number and a name in a bottom sheet, builds a Beneficiary from them and passes
 * it to a callback supplied by the caller. newInstance stores that callback on the instance and
 * puts the optional starting beneficiary and the merchant flag in the arguments. onViewCreated
 * reads the arguments to prefill the fields and wire the listeners. Confirm either calls the
 * callback at once or, if the contact checkbox is ticked, asks the view model to save first and
 * calls the callback when contactSavingState emits. Phone validity, name edits and loading state
 * all write the confirm button's enabled flag, so whichever fires last decides it.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.databinding.DialogNewPhoneNumberBinding
import androidx.appcompat.app.AlertDialog
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NewPhoneNumberDialog :
    Hilt_NewPhoneNumberDialog<DialogNewPhoneNumberBinding>(DialogNewPhoneNumberBinding::inflate),
    PhoneView.OnValidPhoneListener {

    private val newPhoneNumberViewModel: NewPhoneNumberViewModel by viewModels()
    private var beneficiary: Beneficiary? = null
    /**
     * Defaults to a no-op. Only newInstance replaces it, and it lives on the instance rather than
     * in the arguments.
     */
    private var onClickNext: (beneficiary: Beneficiary) -> Unit =
        { _ -> }

    /**
     * True only when the phone view reports a valid number and the name holds at least one
     * character. A name of only spaces counts as filled.
     */
    private val isValidInputs: Boolean
        get() = binding.clPhone.isValidPhone() &&
                !binding.etName.text?.toString().isNullOrEmpty()

    /**
     * Reads the field values at call time. accountNumber comes from the prefilled beneficiary, so
     * an edited entry keeps it and a fresh entry gets null.
     */
    fun createNewBeneficiary(): Beneficiary {
        val (dCode, phone) = binding.clPhone.getCountryCodeAndPhone()
        return Beneficiary(
            name = binding.etName.text?.toString(),
            phoneNumber = phone,
            countryCode = dCode,
            accountNumber = beneficiary?.accountNumber
        )
    }

    /**
     * Sets the button from phone validity alone; the name check is applied separately by the name
     * field's watcher.
     */
    override fun onValidPhone(hasValidPhone: Boolean) {
        binding.btnConfirm.isEnabled = hasValidPhone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onClickNext is not kept across a recreation: a restored dialog closes rather than stall the flow.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.clBottomMain) { v, insets, bottom ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, max(bottom, insets.bottom))
        }


        // Merchant mode hides the name field and the contact checkbox and starts with confirm
        // disabled until a listener enables it.
        if (requireArguments().getBoolean(ARG_IS_MERCHANT_SEARCH, false)) {
            binding.clName.visibility = View.GONE
            binding.cbContact.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.gmoney_title_merchant_contact)
            binding.btnConfirm.isEnabled = false
        }

        // Null when newInstance was called without a beneficiary, because bundleOf stores the null
        // value under this key.
        beneficiary = arguments?.let { BundleCompat.getParcelable(it, ARG_BENEFICIARY, Beneficiary::class.java) }

        if (beneficiary != null) {
            // A prefilled beneficiary with no phone number falls back to the session's country
            // code, the same as a new entry.
            binding.clPhone.setPhone(beneficiary?.phoneNumber ?: newPhoneNumberViewModel.sessionManager.getCountryPhoneCode())
            binding.etName.setText(beneficiary?.name)
        } else {
            binding.clPhone.setPhone(newPhoneNumberViewModel.sessionManager.getCountryPhoneCode())
        }
        binding.clPhone.setOnValidPhoneListener(this)

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val editTextContent = s?.toString()
                // An empty name uses the regular font; typed text is bold and larger
                if (s != null && editTextContent != null && editTextContent.isEmpty()) {
                    binding.etName.typeface =
                        FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
                    binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    binding.etName.typeface =
                        FontCache.get(com.lorrorel.core.R.font.bold, requireContext())
                    binding.etName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                // Recomputed on every name edit, combining the phone check with the name check.
                binding.btnConfirm.isEnabled = isValidInputs
            }
        })

        // Disables confirm while loading and re-enables it when loading ends, without rechecking
        // the inputs.
        newPhoneNumberViewModel.isLoading.distinctUntilChanged().observe(
            viewLifecycleOwner,
            EventObserver { isLoading ->
                binding.btnConfirm.isEnabled = !isLoading
        })

        // Any emission rebuilds the beneficiary from the current fields and hands it on; the
        // emitted value itself is not inspected.
        newPhoneNumberViewModel.contactSavingState.observe(viewLifecycleOwner) {
            onClickNext(createNewBeneficiary())
        }

        // The label tells the user whether confirm will save the contact before continuing.
        binding.cbContact.setOnCheckedChangeListener { _, isChecked ->
            binding.btnConfirm.setText(
                getString(
                    if (isChecked) R.string.gmoney_save_continue
                    else R.string.gmoney_continue
                ))
        }

        binding.btnConfirm.setOnClickListener {
            // The save path goes through the view model, and its result returns through the
            // contactSavingState observer above.
            if (binding.cbContact.isChecked) {
                newPhoneNumberViewModel.beneficiaryManagement(
                    isCreationMode = true,
                    beneficiary = createNewBeneficiary()
                )
            } else {
                onClickNext(createNewBeneficiary())
            }
        }

        binding.ivClose.setOnClickListener { dismiss() }

        // Tapping the country only shows an informational alert. Both of its buttons just close
        // it, so the country cannot be changed from here.
        binding.clPhone.setOnCountryClickListener { _ ->
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.gmoney_dialog_not_country))
                .setMessage(getString(R.string.gmoney_dialog_to_request_services_in_your_country_contact_us))
                .setPositiveButton(R.string.global_ok) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.global_cancel) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        }

    }

    companion object {
        const val TAG = "NewPhoneNumberDialog"
        private const val ARG_BENEFICIARY = "argBeneficiary"
        private const val ARG_IS_MERCHANT_SEARCH = "argIsMerchantSearch"

        /**
         * For example, newInstance(isMerchantSearch = true) stores a null beneficiary and true in
         * the arguments and keeps the default no-op callback.
         */
        @JvmStatic
        fun newInstance(
            isMerchantSearch: Boolean = false,
            beneficiary: Beneficiary? = null,
            onClickNext: (beneficiary: Beneficiary) -> Unit = { _ -> }
        ): NewPhoneNumberDialog {
            return NewPhoneNumberDialog().apply {
                this.onClickNext = onClickNext
                arguments = bundleOf(
                    ARG_BENEFICIARY to beneficiary,
                    ARG_IS_MERCHANT_SEARCH to isMerchantSearch
                )
            }
        }
    }
}
