/*
 * Runs the password step of login: the confirm button sends the typed password through
 * EnterPasswordViewModel, and the observers set up in onViewCreated handle each result. A known
 * device is signed in through LoginActivity. A new device gets a channel chooser and then OTP
 * verification. Block and attempt-limit codes are shown inline, with a countdown for blocks. The
 * forgot-password button fetches reset OTP options, then asks for an e-mail code at once or lets
 * the user pick a channel. LoginActivity holds the user and OTP options these steps read and
 * update.
 */
package com.lorrorel.user.auth.enterPassword

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.components.NewDeviceOtpVerificationDialog
import com.lorrorel.user.models.OtpResponse
import com.lorrorel.user.databinding.FragmentEnterPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

/**
 * With this form of the Hilt annotation, the generated Hilt_EnterPasswordFragment sits between
 * this class and BaseFragment and performs the injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class EnterPasswordFragment : Hilt_EnterPasswordFragment<FragmentEnterPasswordBinding>(FragmentEnterPasswordBinding::inflate),
    View.OnClickListener {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    val enterPasswordViewModel: EnterPasswordViewModel by viewModels()
    /**
     * The running block countdown, or null; only one is kept so it can be cancelled.
     */
    private var timer: AccountBlockedTimer? = null

    /**
     * Assumes the host is LoginActivity; another host makes the cast throw, and a detached
     * fragment makes requireActivity throw.
     */
    val loginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    // Lets AccountBlockedTimer reach the protected view binding.
    internal val passwordBinding: FragmentEnterPasswordBinding
        get() = binding

    /**
     * The timer is cancelled before the view goes, because its ticks and finish write to the
     * binding.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
        // Undoes the FLAG_SECURE set in onViewCreated, so other screens of the activity allow
        // screenshots again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks screenshots and non-secure displays while a password can be typed.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        setUpLoading(enterPasswordViewModel)
        // Bottom padding is the larger of the base padding and the bottom inset: base 16 with an
        // inset of 48 gives 48, and an inset of 0 keeps 16.
        binding.clMain.setUpEdgeToEdge { view, insets, basePadding ->
            val bottomPadding = max(basePadding, insets.bottom)
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        }
        enterPasswordViewModel.snackbarMessage.observe(viewLifecycleOwner, EventObserver {
            // Errors go to the inline error view; success and warning messages to a snack bar.
            when (it.msg_type) {
                "ERROR" -> {
                    binding.gvError.isVisible = true
                    binding.tvError.text = it.msg
                }
                else -> binding.clMain.showSnackBar(it)
            }
        })
        binding.btnConfirm.setOnClickListener {
            // Disposes requests still pending in the view model before a new login starts.
            enterPasswordViewModel.compositeDisposable.clear()
            // Kept on the user: a new device's verification (verifyDevice) sends it again.
            loginActivity.user.password = binding.etPassword.text.toString()
            enterPasswordViewModel.login(
                loginActivity.user,
                binding.etPassword.text.toString(),
            )
        }
        binding.btnForgetPassword.setOnSingleClickListener(this)
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                useSafeBinding {
                    // Confirm is enabled only when the field holds text.
                    binding.btnConfirm.isEnabled = !s.isNullOrEmpty()
                }
            }
        })
        enterPasswordViewModel.loginResponse.observe(viewLifecycleOwner, EventObserver { response ->
            // OTP options are updated first, so the dialog receives the fresh list. A known device
            // is signed in; a new one is verified with a code first.
            loginActivity.updateAvailableOtpOptions(response.getOtpOptions())
            if (response.isOldDevice) {
                loginActivity.loginResponse(response)
            } else {
                NewDeviceOtpVerificationDialog.newInstance(NewDeviceOtpVerificationListener(this), loginActivity.availableOtpOptions)
                    .show(childFragmentManager, "NewDeviceOtpVerificationDialog")
            }
        })
        enterPasswordViewModel.loginError.observe(viewLifecycleOwner, EventObserver { error ->
            when (error.code) {
                "1105" -> {
                    // Account temporarily blocked: show the delay (in seconds), disable input and
                    // start the countdown; AccountBlockedTimer.onFinish re-enables them.
                    val delay = error.metadata?.delayBeforeNextLogin?.toLongOrNull() ?: 10L
                    binding.gvError.isVisible = true
                    binding.etPassword.isEnabled = false
                    binding.tvError.text = getString(R.string.auth_error_account_blocked_for_time, DateUtils.formatElapsedTime(delay)).toHtml()
                    binding.btnConfirm.isEnabled = false
                    // Cancelling first stops a repeated block response from leaving two countdowns.
                    timer?.cancel()
                    timer = AccountBlockedTimer(this@EnterPasswordFragment, TimeUnit.SECONDS.toMillis(delay), 1000).apply { start() }
                }
                "447" -> {
                    // Warn how many attempts remain before the account gets blocked.
                    val remainingAttempts = error.metadata?.remainingAttempts?.toIntOrNull() ?: 3
                    binding.gvError.isVisible = true
                    binding.tvError.text = getString(R.string.auth_account_will_be_temporarily_blocked_after_unsuccessful_attempts, remainingAttempts).toHtml()
                }
                else -> enterPasswordViewModel.showErrorMsg(error)
            }
        })
        // Reset-password codes open verification with only the reset flag set; device codes
        // (below) set only the new-device flag.
        enterPasswordViewModel.resetOtpResponse.observe(viewLifecycleOwner, EventObserver {
            openOtpVerification(it, isResetPassword = true, isNewDevice = false)
        })
        enterPasswordViewModel.resetPasswordOtpOptionsResponse.observe(viewLifecycleOwner, EventObserver {
            // Stored before the dialog reads availableOtpOptions. When e-mail must be verified, an
            // e-mail code is requested at once and no choice is shown.
            loginActivity.updateAvailableOtpOptions(it.getOtpOptions())
            if (it.shouldVerifyEmail()) {
                enterPasswordViewModel.getResetPasswordOtp(loginActivity.user, OtpOption.EMAIL)
            } else {
                ChooseOtpOptionDialog.newInstance(
                    getString(R.string.auth_title_choose_otp_verification_method_for_reset_password),
                    getString(R.string.auth_sub_title_select_a_otp_method),
                    ResendOtpListener(this),
                    loginActivity.availableOtpOptions
                ).show(childFragmentManager, "ChooseOtpOptionDialog")
            }
        })
        enterPasswordViewModel.contactSupportForResetPassword.observe(viewLifecycleOwner, EventObserver {
            loginActivity.openContactSupportDialogForResetPassword()
        })
        enterPasswordViewModel.getDeviceOtpResponse.observe(viewLifecycleOwner, EventObserver {
            openOtpVerification(it, isResetPassword = false, isNewDevice = true)
        })

        // Opens the keyboard on the password field from a posted action, not during view creation.
        binding.etPassword.postSafe {
            requireActivity().showKeyboard(binding.etPassword)
        }
    }

    /**
     * Opens OTP verification for the channel the code went to, with the account's options for a
     * resend and the code's expiry delay; a failed send stays here.
     */
    private fun openOtpVerification(response: OtpResponse, isResetPassword: Boolean, isNewDevice: Boolean) {
        if (!response.isSuccess) return
        // Passes the channel used, the account's options for a resend and the expiry delay, with
        // shared navigation options.
        findNavController().navigate(
            R.id.navigation_otp_verification,
            bundleOf(
                "is_reset_password" to isResetPassword,
                "is_new_device" to isNewDevice,
                "otp_option" to response.otpOption,
                "available_otp_options" to loginActivity.availableOtpOptions,
                "otp_expiry_time" to response.otpExpiryDelay
            ),
            lorrorelNavOptions
        )
    }

    /**
     * Only the forget-password button is handled; other ids do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnForgetPassword -> { // Forget password
                // Pending requests are dropped and any inline error is hidden before reset options
                // are requested; the observers in onViewCreated handle the result.
                enterPasswordViewModel.compositeDisposable.clear()
                binding.gvError.isVisible = false
                enterPasswordViewModel.getResetPasswordOtpOptions(loginActivity.user)
            }
        }
    }

    /**
     * The BaseFragment loading hooks draw progress on the confirm button itself.
     */
    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EnterPasswordFragment {
            return EnterPasswordFragment()
        }
    }
}
