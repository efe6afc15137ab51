/*
 * Shows a bottom-sheet dialog where the user types a four-digit security PIN, which is sent to
 * SecurityPinViewModel for checking. The view model's loading flag toggles the progress indicator.
 * Its pinCheckUpResponse result decides what happens next: a passed check either hands the typed
 * PIN to onVerifyPin and closes the dialog, or, when the setup argument is true, stores the PIN
 * encrypted behind biometric authentication. Failed checks update the error or remaining-attempts
 * text, and request failures show a generic toast.
 */
package com.lorrorel.money.presentation.biometric.verifySecurityPin

import com.lorrorel.core.extensions.showKeyboard
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.core.utils.SnackBarUtils
import com.lorrorel.money.R
import com.lorrorel.money.databinding.DialogSecurityPinBinding
import com.lorrorel.money.presentation.transactionSummary.SecurityPinViewModel
import com.lorrorel.money.utils.BiometricUtils
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class VerifySecurityPinDialog : Hilt_VerifySecurityPinDialog<DialogSecurityPinBinding>(
    DialogSecurityPinBinding::inflate
) {
    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation
    val securityPinViewModel: SecurityPinViewModel by viewModels()


    companion object {
        const val TAG = "VerifySecurityPinDialog"
        const val ARG_IS_SETUP_PIN = "ArgIsSetupPin"
        // Only the setup flag goes into the arguments bundle. The three lambdas are plain
        // properties on this instance, so if the system recreates the fragment through its
        // no-argument constructor, they revert to the empty defaults.
        @JvmStatic
        fun newInstance(
            isSetUpPin: Boolean = false,
            onVerifyPin: (String) -> Unit = {},
            setUpCompleted: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ) =
            VerifySecurityPinDialog().apply {
                this.arguments = bundleOf(
                    ARG_IS_SETUP_PIN to isSetUpPin
                )
                this.onVerifyPin = onVerifyPin
                this.setUpCompleted = setUpCompleted
                this.onClickClose = onClickClose
            }
    }

    var onVerifyPin: (String) -> Unit = {}
    var setUpCompleted: () -> Unit = {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE keeps the PIN screen out of screenshots, screen recordings and the
        // recent-apps preview.
        requireDialog().window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // keep the bottom content above the system bars
        setUpEdgeToEdge(binding.clBottomMain) { view, insets, bottomPadding ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                max(bottomPadding, insets.bottom)
            )
        }
        // The subtitle set here is the initial prompt; it is overwritten with remaining-attempts
        // text after an invalid PIN with a count of 1 or 2.
        binding.gvInfo.isVisible = false
        binding.tvSubTitle.text = getString(R.string.gmoney_biometric_enter_security_code_to_continue)
        // distinctUntilChanged skips a value equal to the previous one, so repeated identical
        // loading states do not call showLoading or hideLoading again.
        securityPinViewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner,
            EventObserver {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        )
        // The caller's close callback runs before dismiss, while the dialog is still attached.
        binding.ivClose.setOnClickListener {
            onClickClose.invoke()
            dismiss()
        }
        binding.pvOtpView.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // This runs on every edit, and verification starts only at exactly four trimmed
                // characters. For example, typing the fourth digit of 1234 sends one request,
                // while deleting back to three digits sends none. Clearing the field after an
                // invalid PIN also lands here with an empty string, which is ignored.
                override fun afterTextChanged(p0: Editable?) {
                    val pin = p0?.toString()?.trim() ?: ""
                    if (pin.length == 4) {
                        securityPinViewModel.verifyPin(pin)
                    }
                }
            })
        }

        securityPinViewModel.pinCheckUpResponse.observe(viewLifecycleOwner, {
            it.fold(
                onSuccess = {
                    showLoading()
                    if (it.isSuccess) {

                        // The PIN is read back from the input field when the response arrives, not
                        // taken from the request that was sent.
                        if (arguments?.getBoolean(ARG_IS_SETUP_PIN) == true) {
                            setUpSecurityPin(binding.pvOtpView.text?.toString() ?: "")

                        } else {
                            onVerifyPin.invoke(binding.pvOtpView.text?.toString() ?: "")
                            dismiss()
                        }
                    } else {
                        // The count picks the feedback. With 0, only the error line appears. With
                        // 1 or 2, the field is cleared and the setup-error text is filled with 3
                        // or 2 respectively.
                        when (it.invalidPinCount) {
                            0 -> {
                                showError(true)
                            }
                            1 -> {
                                hideLoading()
                                binding.pvOtpView.text?.clear() //clear current entered Pin
                                binding.tvSubTitle.text = getString(
                                    R.string.gmoney_setting_withdral_setup_error,
                                    3.toString()
                                )
                            }
                            2 -> {
                                hideLoading()
                                binding.pvOtpView.text?.clear() //clear current entered Pin
                                binding.tvSubTitle.text = getString(
                                    R.string.gmoney_setting_withdral_setup_error,
                                    2.toString()
                                )

                            }
                        }

                    }
                },
                onFailure = {
                    hideLoading()
                    SnackBarUtils.showToast(
                        requireContext(),
                        getString(R.string.txt_generic_error)
                    )
                }
            )
        })
        postSafe(binding.pvOtpView) {
            requireActivity().showKeyboard(binding.pvOtpView)
        }
    }

    /**
     * The success callback receives a pair that is destructured into ciphertext and IV. Both are
     * saved through the view model's sessionManager, then a toast is shown, setUpCompleted runs
     * and the dialog closes. Biometric errors are passed, together with this fragment, to
     * BiometricUtils.handleBiometricError.
     */
    fun setUpSecurityPin(pin: String) {
        // encrypt the pin behind biometric authentication
        SecurityUtils.encryptDataUsingBiometric(
            requireActivity(), pin,
            "key_alias_payment_pin",
            getString(R.string.gmoney_auth_title_fingerprint),
            getString(R.string.gmoney_auth_verify_fingerprint),
            getString(com.lorrorel.core.R.string.text_cancel),
            { (encryptedPin, iv) ->
                securityPinViewModel.sessionManager.savePaymentPin(encryptedPin, iv)
                SnackBarUtils.showToast(
                    requireContext(),
                    getString(R.string.gmoney_biometric_pin_set_success_gen)
                )
                // setUpCompleted is invoked before dismiss, so the caller is notified while the
                // dialog is still showing.
                setUpCompleted.invoke()
                dismiss()
            },
            { errorCode, _ ->
                BiometricUtils.handleBiometricError(this, errorCode)
            })
    }

    /**
     * Hides the error line and the countdown group so that only the progress indicator is visible
     * while a request is pending.
     */
    fun showLoading() {
        binding.pbLoading.root.isVisible = true
        binding.tvError.isVisible = false
        binding.gvCountDown.isVisible = false
    }

    /**
     * Changes only the indicator; the error and countdown views keep whatever visibility they
     * already had.
     */
    fun hideLoading() {
        binding.pbLoading.root.isVisible = false
    }

    /** Ends the loading state and shows or hides the PIN error line. */
    fun showError(isVisible: Boolean) {
        hideLoading()
        binding.tvError.isVisible = isVisible
    }


}
