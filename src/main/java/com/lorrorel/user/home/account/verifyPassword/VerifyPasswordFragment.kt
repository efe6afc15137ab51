/*
 * Re-checks the user's password before either PIN recovery or account deletion, based on the
 * is_recover_pin argument. A confirm tap hands the trimmed password to the view model. A
 * successful check then either requests PIN recovery or logs out and opens the deleted-account
 * deep link. OTP responses move the user to the account OTP screen with a bundle of arguments. A
 * login error carrying a retry delay locks the input behind a countdown timer, which onDestroyView
 * cancels. FLAG_SECURE is set when the view is created and cleared when it is destroyed.
 */
package com.lorrorel.user.home.account.verifyPassword

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.money.R
import com.lorrorel.user.databinding.FragmentVerifyPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class VerifyPasswordFragment :
    Hilt_VerifyPasswordFragment<FragmentVerifyPasswordBinding>(FragmentVerifyPasswordBinding::inflate) {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    val verifyPasswordViewModel: VerifyPasswordViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = VerifyPasswordFragment()
    }

    /**
     * Holds the running lockout countdown so onDestroyView can cancel it; it is null when no
     * lockout is active.
     */
    private var timer: AccountBlockedTimer? = null

    /**
     * Returns false when the fragment has no arguments or the key is absent, so the screen
     * defaults to the account-deletion flow.
     */
    fun isRecoverPin() = arguments?.getBoolean("is_recover_pin") ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set flag secure
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // The bottom padding takes the larger of the layout's own padding and the system inset, so
        // content clears the navigation bar without losing its base padding.
        binding.clMain.setUpEdgeToEdge { view, insets, bottomPadding ->
            view.updatePadding(bottom = maxOf(bottomPadding, insets.bottom))
        }

        setUpLoading(verifyPasswordViewModel)
        verifyPasswordViewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.storyStatusView.showSnackBar(it)
            }
        )

        binding.storyStatusView.setStory(-1)

        binding.btnConfirm.setOnClickListener {
            // The value can be null if the field has no text; it is passed to the view model
            // unchanged.
            val password = binding.etPassword.text?.toString()?.trim()
            // Hides any previous lockout message before a new attempt.
            binding.gvError.visibility = View.GONE
            requireActivity().hideKeyboard()
            verifyPasswordViewModel.verifyIdentity(password, isRecoverPin())
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button enables only when text is present and the field itself is enabled, so
                // edits made while locked out cannot re-enable it.
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty() && binding.etPassword.isEnabled
            }
        })

        verifyPasswordViewModel.checkIdentityResponse.observe(viewLifecycleOwner, EventObserver {
            if (it.isSuccess) {
                if (isRecoverPin()) {
                    // The password is read from the field again when the response arrives, not
                    // captured at the time of the tap.
                    verifyPasswordViewModel.postForPinRecovery(binding.etPassword.text?.toString()?.trim())
                } else {
                    // The session is ended before the deep link is handled, so the next screen
                    // starts logged out.
                    verifyPasswordViewModel.sessionManager.logout()
                    lorrorelNavigation.handleDeepLink("example://deleted_account")
                }
            }
        })

        // The code sent by phone or email is checked on the account OTP screen, which also offers
        // the other channels for a resend.
        verifyPasswordViewModel.getOtpResponse.observe(viewLifecycleOwner, EventObserver {
            showOtpVerification(it.otpOption, it.otpExpiryDelay)
        })

        verifyPasswordViewModel.getEmailOtpResponse.observe(viewLifecycleOwner, EventObserver {
            showOtpVerification(it.otpOption, it.otpExpiryDelay)
        })

        verifyPasswordViewModel.loginError.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only the delayBeforeNextLogin metadata is forwarded, and it is parsed as
                // seconds.
                pinNumberErrorResponse(it.metadata?.delayBeforeNextLogin)
            }
        )

        binding.etPassword.postSafe {
            binding.etPassword.requestFocus()
        }
    }

    fun pinNumberErrorResponse(message: String?) {
        binding.etPassword.postSafe {
            // the error message carries the retry delay in seconds
            val delay = message?.toLongOrNull()
            // Both a zero delay and a non-numeric or missing value take the else branch, which
            // unlocks the form. For example, "90" locks it for 90 seconds, while "0" or null
            // re-enables it.
            if (delay != null && delay != 0L) {
                binding.etPassword.isEnabled = false
                binding.gvError.visibility = View.VISIBLE

                // For a delay of 90, this counts down from 90000 ms and ticks every 1000 ms.
                timer = AccountBlockedTimer(delay * 1000, 1000).apply {
                    start()
                }

                binding.btnConfirm.isEnabled = false
            } else {
                binding.btnConfirm.isEnabled = true
                binding.etPassword.isEnabled = true
                binding.gvError.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling the timer first stops later ticks from writing into views that belong to the
        // destroyed view.
        timer?.cancel()
        timer = null
        super.onDestroyView()

        // clear flag secure
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * The OTP screen follows the same is_recover_pin argument as every other branch on this
     * screen; PIN recovery hands it the password for a resend.
     */
    private fun showOtpVerification(otpOption: OtpOption?, otpExpiryDelay: String?) {
        findNavController().navigate(
            com.lorrorel.user.R.id.navigation_account_otp_verification,
            bundleOf(
                "is_recover_pin" to isRecoverPin(),
                "password" to binding.etPassword.text?.toString()?.trim(),
                "otp_option" to otpOption,
                "otp_expiry_time" to (otpExpiryDelay ?: "10 Minutes"),
                "available_otp_options" to verifyPasswordViewModel.availableOtpOptions
            ),
            lorrorelNavOptions
        )
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    /**
     * Forwards SMS or WhatsApp taps to the phone-OTP request. An email tap does nothing.
     */
    private inner class OpenAvailableOtpOptionDialogListener : OnOtpClickListener {
        override fun onClickOtpSms() {
            verifyPasswordViewModel.getPhoneOtpToUpdateEmail(OtpOption.SMS)
        }

        override fun onClickOtpEmail() {}

        override fun onClickOtpWhatsapp() {
            verifyPasswordViewModel.getPhoneOtpToUpdateEmail(OtpOption.WHATSAPP)
        }
    }

    /**
     * Each channel tap requests a PIN recovery OTP through that channel and includes the trimmed
     * password currently in the field.
     */
    private inner class OpenAvailableOtpOptionForRecoverDialogListener : OnOtpClickListener {
        override fun onClickOtpSms() {
            verifyPasswordViewModel.getPinRecoveryOtp(
                OtpOption.SMS,
                binding.etPassword.text?.toString()?.trim()
            )
        }

        override fun onClickOtpEmail() {
            verifyPasswordViewModel.getPinRecoveryOtp(
                OtpOption.EMAIL,
                binding.etPassword.text?.toString()?.trim()
            )
        }

        override fun onClickOtpWhatsapp() {
            verifyPasswordViewModel.getPinRecoveryOtp(
                OtpOption.WHATSAPP,
                binding.etPassword.text?.toString()?.trim()
            )
        }
    }

    /**
     * Each tick rewrites the lockout message, and finishing unlocks the form.
     */
    private inner class AccountBlockedTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Converts the whole seconds left into clock text. For example, 89500 ms becomes 89 s,
            // which is shown as "01:29".
            val sec = DateUtils.formatElapsedTime(((millisUntilFinished / 1000)))
            // The message wording depends on the flow: PIN recovery shows the re-verify delay
            // text, and the other flow shows the account-blocked text.
            binding.tvError.text = getString(
                if (isRecoverPin()) {
                    R.string.auth_error_delay_for_re_verify_password
                } else {
                    R.string.auth_error_account_blocked_for_time
                },
                sec
            ).toHtml()
        }

        override fun onFinish() {
            // When the countdown ends, this undoes what the lockout branch of
            // pinNumberErrorResponse set.
            binding.gvError.visibility = View.GONE
            binding.etPassword.isEnabled = true
            binding.btnConfirm.isEnabled = true
        }
    }
}
