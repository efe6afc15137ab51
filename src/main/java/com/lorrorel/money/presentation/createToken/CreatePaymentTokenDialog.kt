/*
 * A bottom-sheet dialog collects the fields a payment processor requires to create a top-up or
 * withdrawal token, then hands them to CreateTokenViewModel. newInstance packs the button label,
 * mode and processor into the arguments, and onCreate reads them back to build the ordered
 * parameter list. onViewCreated turns each parameter into a phone view or a generic input view.
 * The confirm click validates those views in order, fills the view model's request map and calls
 * createToken. When addToken emits, the callback runs, a fragment result is posted under TAG and
 * the dialog closes.
 */
package com.lorrorel.money.presentation.createToken

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.getCountryCodeAndPhone
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.data.models.RequiredParams
import com.lorrorel.money.data.models.RequiredParamsType
import com.lorrorel.money.data.models.Token
import com.lorrorel.money.databinding.DialogCreateTokenBinding
import com.lorrorel.money.databinding.ItemPhoneBinding
import com.lorrorel.money.presentation.component.RequiredParamsView
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CreatePaymentTokenDialog : Hilt_CreatePaymentTokenDialog<DialogCreateTokenBinding>(
    DialogCreateTokenBinding::inflate
), PhoneView.OnValidPhoneListener {

    /**
     * Defaults to a no-op and is set only by newInstance; it lives on this instance and is not
     * written to the arguments bundle.
     */
    private var onAddToken: (token: Token) -> Unit = { }
    private val createTokenViewModel by viewModels<CreateTokenViewModel>()
    /**
     * Called by each PhoneView whose listener is this dialog, so the confirm button follows
     * whether the phone number is currently valid.
     */
    override fun onValidPhone(hasValidPhone: Boolean) {
        binding.btnConfirm.isEnabled = hasValidPhone
    }

    /**
     * Confirm button label from the arguments; when it is null the button is hidden and no request
     * can be sent.
     */
    private var enable: String? = null
    private var processor: Processor? = null
    private var isWithdraw: Boolean = false
    /**
     * Filled once in onCreate; its order is the order in which input views are added and later
     * validated.
     */
    private val requiredParams = arrayListOf<RequiredParams>()

    companion object {
        const val TAG = "CreatePaymentTokenDialog"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_IS_WITHDRAW = "argIsWithdraw"
        private const val ARG_PROCESSOR = "argProcessor"
        const val AC_ARG_REQUEST_TOKEN = "acArgRequestToken"

        @JvmStatic
        fun newInstance(
            enable: String? = null,
            isWithdraw: Boolean = false,
            processor: Processor? = null,
            onAddToken: (token: Token) -> Unit = { },
        ) = CreatePaymentTokenDialog().apply {
            arguments = bundleOf(
                ARG_TEXT_ENABLE to enable,
                ARG_IS_WITHDRAW to isWithdraw,
                ARG_PROCESSOR to processor,
            )
            this.onAddToken = onAddToken
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            enable = it.getString(ARG_TEXT_ENABLE)
            isWithdraw = it.getBoolean(ARG_IS_WITHDRAW)
            processor = BundleCompat.getParcelable(it, ARG_PROCESSOR, Processor::class.java)
            // Withdrawal mode uses the processor's withdrawal list and any other mode the top-up
            // list; a null processor or list gives an empty list.
            requiredParams.addAll(if (isWithdraw) (processor?.withdrawalRequiredParams
                ?: emptyList()) else processor?.topUpRequiredParams ?: emptyList())
            // Every token needs a name; ask for one first when the processor doesn't
            if (requiredParams.find { it.name == "name" } == null) {
                // Inserting at index 0 puts the name field first, so a processor that requires
                // [phone] yields [name, phone].
                requiredParams.add(
                    0,
                    RequiredParams(
                        displayName = getString(R.string.gmoney_hint_default_token_name),
                        name = "name",
                        limit = 100,
                        optional = false,
                        type = RequiredParamsType.STRING
                    )
                )
            }
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clBottomMain.setUpEdgeToEdge { v, insets, _ ->
            v.updatePadding(bottom = insets.bottom + 16.dpToPx)
        }

        // Loading events drive the spinner on the confirm button, and snackbar messages are shown
        // as inline error text by showError.
        createTokenViewModel.isLoading.distinctUntilChanged().observe(
            viewLifecycleOwner,
            EventObserver {
                showLoader(it)
            }
        )
        createTokenViewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                showError(it)
            }
        )

        binding.ivClose.setOnClickListener { dismiss() }
        // The processor's addTokenText is rendered as HTML in the title; without it the title is
        // hidden.
        processor?.addTokenText?.let {
            binding.tvTitle.text = it.toHtml()
        } ?: run {
            binding.tvTitle.isVisible = false
        }

        if (requiredParams.isNotEmpty())
            requiredParams.forEach { param ->
                if (param.name == "phone") {
                    // A parameter named "phone" gets a PhoneView; its tag holds the parameter name
                    // so the click handler can recognise it later.
                    ItemPhoneBinding.inflate(
                        layoutInflater,
                        binding.llRequiredParams,
                        false
                    ).root.apply {
                        getContactNumberEditTextView().apply {
                            hint = param.displayName
                            // The field starts with the session's country phone code already typed
                            // in.
                            setText(createTokenViewModel.sessionManager.countryPhoneCode)
                            maxLines = 1
                        }
                        tag = param.name
                        setOnValidPhoneListener(this@CreatePaymentTokenDialog)
                        showAsterisk()
                        this@CreatePaymentTokenDialog.binding.tvMandatory.isVisible = false
                        this@CreatePaymentTokenDialog.binding.llRequiredParams.addView(this)
                        // Confirm stays disabled until onValidPhone reports a valid number.
                        this@CreatePaymentTokenDialog.binding.btnConfirm.isEnabled = false
                    }
                } else
                    RequiredParamsView(context = requireContext()).apply {
                        updateRequiredParams(param)
                        this@CreatePaymentTokenDialog.binding.llRequiredParams.addView(this)
                        // Generic inputs enable confirm, so whichever view is added last sets the
                        // button state when the loop ends.
                        this@CreatePaymentTokenDialog.binding.btnConfirm.isEnabled = true
                    }
            }
        if (enable == null) {
            binding.btnConfirm.isVisible = false
        } else {
            binding.btnConfirm.setText(enable)
            binding.btnConfirm.setOnClickListener {
                // The map comes from the view model and is written in place before createToken
                // receives it.
                val requestParams = createTokenViewModel.requestParams
                // Children are checked in layout order, and the first invalid one ends the click
                // with no request sent; values already stored from earlier views stay in the map.
                binding.llRequiredParams.children.forEach {
                    when (it) {
                        is RequiredParamsView -> {
                            if (it.isValidInput()) {
                                requestParams[it.name] = it.input
                            } else {
                                // Returns from the click lambda only, which skips the request.
                                return@setOnClickListener
                            }
                        }

                        is PhoneView -> {
                            // The tag was set when the view was built; a missing tag gives an
                            // empty name, so that view is skipped.
                            val name: String = it.tag?.toString() ?: ""
                            val contact = it.getContactNumberEditTextView()
                            if (name == "phone") {
                                if (it.isValidPhone()) {
                                    val phoneNumber =
                                        contact.text?.toString()?.trim()
                                    contact.error = null
                                    // The phone is stored twice: "phone" gets the second element
                                    // of getCountryCodeAndPhone, and "int_phone" gets the full
                                    // trimmed text.
                                    requestParams[name] = phoneNumber.getCountryCodeAndPhone().second
                                    requestParams["int_phone"] = phoneNumber
                                } else {
                                    contact.requestFocus()
                                    // The error text is built from the field's hint, which is the
                                    // parameter's display name.
                                    contact.error = getString(
                                        R.string.msg_required_field,
                                        contact.hint
                                    )
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                }
                requireActivity().hideKeyboard()
                // These keys are written after the inputs, so they replace any input with the same
                // name.
                requestParams["token_type"] = processor?.paymentMode
                requestParams["processor_id"] = processor?.id
                // 2 marks a withdrawal token and 1 a top-up token.
                requestParams["token_service"] = if (isWithdraw) 2 else 1
                // Clears an error left by an earlier attempt before sending again.
                binding.tvError.apply { isVisible = false }
                createTokenViewModel.createToken(requestParams)
            }
        }
        // On success the callback runs first, then a result flagged true is posted under TAG for
        // fragment-result listeners, and then the dialog dismisses.
        createTokenViewModel.addToken.observe(viewLifecycleOwner) {
            onAddToken.invoke(it)
            setFragmentResult(TAG, bundleOf(AC_ARG_REQUEST_TOKEN to true))
            dismiss()
        }
    }

    /** The confirm button shows the request's progress. */
    private fun showLoader(isLoading: Boolean) {
        // The button swaps between its loading state and its normal state.
        if (isLoading) binding.btnConfirm.showLoading() else binding.btnConfirm.hideLoading()
    }

    /** A refused token shows the server's message under the fields. */
    private fun showError(message: SnackMsg) {
        // The message stays visible until the next confirm click hides it.
        binding.tvError.text = message.msg
        binding.tvError.isVisible = true
    }
}
