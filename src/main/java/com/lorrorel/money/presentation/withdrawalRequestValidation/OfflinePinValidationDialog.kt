/*
 * Presents a bottom-sheet PIN prompt and reports a correct four-character PIN to a caller-supplied
 * callback. When the device is online, the PIN goes to SecurityPinViewModel.verifyPin, and the
 * dialog reacts to pinCheckUpResponse and the loading state. When offline, the PIN is compared
 * with the session's stored payment PIN, and a retry counter kept in PreferenceHelper limits how
 * many wrong attempts are allowed. The callbacks are held only in fields set by newInstance, not
 * in the arguments bundle, so a fragment built any other way keeps the no-op defaults.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.money.R
import com.lorrorel.money.databinding.DialogSecurityPinBinding
import com.lorrorel.money.presentation.transactionSummary.SecurityPinViewModel
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class OfflinePinValidationDialog : Hilt_OfflinePinValidationDialog<DialogSecurityPinBinding>(DialogSecurityPinBinding::inflate) {

    /**
     * Holds the persistent offline retry counter, which is read and incremented on each offline
     * attempt.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private val securityPinViewModel by viewModels<SecurityPinViewModel>()

    /**
     * Receives the verified PIN text; it stays a no-op unless newInstance replaces it.
     */
    private var onVerifyPin: (String) -> Unit = {}

    companion object {
        const val TAG = "OfflinePinValidationDialog"

        @JvmStatic
        fun newInstance(
            onVerifyPin: (String) -> Unit = {},
            onClickClose: () -> Unit = {},
        ): OfflinePinValidationDialog =
            OfflinePinValidationDialog().apply {
                arguments = bundleOf()
                this.onVerifyPin = onVerifyPin
                this.onClickClose = onClickClose
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the PIN entry out of screenshots and screen recordings
        requireDialog().window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        // Uses the larger of the supplied value and the system bottom inset; for example, 24 and
        // an inset of 48 give 48 px of bottom padding.
        setUpEdgeToEdge(binding.clBottomMain) { view, insets, intValue ->
            val finalBottom = Math.max(intValue, insets.bottom)
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, finalBottom)
        }
        binding.apply {
            gvInfo.isVisible = false
            securityPinViewModel.isLoading.distinctUntilChanged().observe(
                viewLifecycleOwner,
                EventObserver {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                },
            )
            // Notifies the caller before the sheet is dismissed.
            ivClose.setOnClickListener {
                onClickClose()
                dismiss()
            }
            pvOtpView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // A null editable becomes an empty string, so only the length check below
                        // decides whether to continue.
                        val otpText = editable?.toString()?.trim() ?: ""
                        // Verification starts only at exactly four trimmed characters; shorter
                        // input does nothing.
                        if (otpText.length == 4) {
                            if (requireActivity().isInternetConnected()) {
                                securityPinViewModel.verifyPin(otpText)
                            } else {
                                // Offline: check against the locally stored PIN, limited by the retry counter
                                val remaining =
                                    securityPinViewModel.sessionManager.appConfigs.offlinePinRetryLimit -
                                        preferenceHelper.getAuthenticationDataRetriesCounts()
                                // Example: with a limit of 3 and a counter of 1, remaining is 2; a
                                // wrong PIN raises the counter to 2 and the message shows 1; at a
                                // counter of 3, remaining is 0 and input is locked.
                                if (remaining <= 0) {
                                    displayError(getString(R.string.gmoney_text_you_are_no_longer_eligible_to_use_offline_services))

                                    // Must follow displayError, because displayError re-enables
                                    // the field.
                                    binding.pvOtpView.isEnabled = false
                                } else if (securityPinViewModel.sessionManager.paymentPinCode == otpText) {
                                    securityPinViewModel.sessionManager.updatePaymentPin(otpText)
                                    // Dismisses before invoking the callback, so the caller
                                    // proceeds with the sheet already closing.
                                    dismiss()
                                    onVerifyPin(otpText)
                                } else {
                                    // The counter is read again here rather than reusing
                                    // remaining, which keeps the persisted value as the source of
                                    // truth.
                                    preferenceHelper.setAuthenticationDataRetriesCounts(preferenceHelper.getAuthenticationDataRetriesCounts() + 1)
                                    displayError(
                                        getString(
                                            R.string.auth_app_will_be_blocked_after_unsuccessful_attempts_for_offline_pin_validation,
                                            remaining - 1,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                },
            )

            // On success, the PIN is re-read from the field, which still holds the text that
            // triggered verifyPin.
            securityPinViewModel.pinCheckUpResponse.observe(viewLifecycleOwner) { result ->
                result.onSuccess { response ->
                    dismiss()
                    onVerifyPin(pvOtpView.text.toString())
                }.onFailure { error ->
                    postSafe(pvOtpView) {
                        securityPinViewModel.parseError(error) { message -> displayError(message.getErrorMessage(requireContext())) }
                    }
                }
            }

            // Focus and the soft keyboard are requested after posting, once the view is laid out
            // and attached.
            postSafe(pvOtpView) {
                pvOtpView.apply {
                    requestFocus()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    /**
     * Clears the entered PIN, so the next four characters trigger a fresh attempt, and it always
     * leaves input enabled.
     */
    private fun displayError(it: String) {
        binding.tvError.text = it.toHtml()
        binding.tvError.isVisible = true
        binding.gvCountDown.isVisible = false
        binding.progressBar.isInvisible = true
        binding.pvOtpView.text?.clear()
        binding.pvOtpView.isEnabled = true
    }

    /**
     * Shows the overlay and hides any error or countdown, so the overlay does not compete with
     * stale messages.
     */
    fun showLoading() {
        binding.apply {
            pbLoading.root.isVisible = true
            tvError.isVisible = false
            gvCountDown.isVisible = false
        }
    }

    /**
     * Only hides the overlay; the error and countdown stay hidden until something else shows them.
     */
    fun hideLoading() {
        binding.apply {
            pbLoading.root.isVisible = false
        }
    }
}
