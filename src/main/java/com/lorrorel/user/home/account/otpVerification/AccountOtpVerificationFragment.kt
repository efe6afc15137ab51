/*
 * Runs a four-digit one-time-code screen that either confirms an email or phone change, confirms a
 * GMoney migration before PIN setup, or hands the code to PIN recovery. Argument flags and the
 * chosen OtpOption decide which view-model request is sent when the fourth digit is typed and when
 * a new code is requested. Answers come back as one-shot events observed in onViewCreated. Send
 * answers restart a 60-second resend countdown; validate answers either save the returned user and
 * pop back, move on, or show the error and reset the input. The timer field is shared by the
 * button handlers, the observers and the lifecycle callbacks, and a countdown that ends while
 * paused is finished in onResume.
 */
package com.lorrorel.user.home.account.otpVerification

import com.lorrorel.core.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentOtpVerificationBinding
import com.lorrorel.user.home.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The generated Hilt base inflates FragmentOtpVerificationBinding for this screen, and onClick
 * below handles both of its buttons.
 */
@AndroidEntryPoint(BaseFragment::class)
class AccountOtpVerificationFragment :
    Hilt_AccountOtpVerificationFragment<FragmentOtpVerificationBinding>(FragmentOtpVerificationBinding::inflate),
    View.OnClickListener {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Null when no countdown is running. setResendOtpTimer replaces it, and updateResendWithError
     * and onDestroyView cancel it and set it to null.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set by the timer's onFinish when the fragment is not resumed, so the resend button can be
     * unlocked once the screen is visible again.
     */
    private var isFinishPending = false
    private val otpValidationViewModel: AccountOtpValidationViewModel by viewModels()

    /**
     * Read from the arguments on every access, never cached. When it is non-empty a new email is
     * being confirmed; when it is empty or null the email branches take the update-phone flow.
     */
    private val newEmail: String?
        get() = arguments?.getString("email")
    private val newPhone: String?
        get() = arguments?.getString("phone")
    /**
     * Null when the argument is absent. A null value falls through to the SMS header and to the
     * phone branches of validation and resend.
     */
    private val otpVerificationMethod: OtpOption?
        get() = arguments?.let { BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java) }
    /**
     * False when there are no arguments, which leaves back navigation enabled and the progress
     * indicator visible.
     */
    private val isSetUpPin: Boolean
        get() = arguments?.getBoolean("is_set_up_pin", false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigation is blocked while the PIN is being set up
        requireActivity().onBackPressedDispatcher.addCallback(this, isSetUpPin) {}
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before calling onFinish, so each finish that was missed is replayed
        // exactly once.
        if (isFinishPending) {
            isFinishPending = false
            timer?.onFinish()
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so no later tick or finish reaches a binding
        // that no longer exists.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Only the top and bottom system insets become padding; the existing left and right
            // padding are kept.
            setUpEdgeToEdge(clMain) { v, insets -> v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom) }
        }

        setUpLoading(otpValidationViewModel)

        otpValidationViewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.clMain.showSnackBar(it)
            }
        )
        // This overload takes an ErrorResponse, and the view model turns it into display text
        // before it reaches the error group.
        otpValidationViewModel.otpError.observe(
            viewLifecycleOwner,
            EventObserver {
                showErrorOnFragment(it)
            }
        )

        binding.apply {
            btnContactSupport.setOnSingleClickListener(this@AccountOtpVerificationFragment)
            btnResendOtp.setOnSingleClickListener(this@AccountOtpVerificationFragment)
            // The progress indicator is hidden during PIN setup, because updateTitleAndSubtitle
            // sets its step only for the account-update flows.
            storyStatusView.isVisible = !isSetUpPin
        }
        updateTitleAndSubtitle(otpVerificationMethod)
        // The countdown starts as soon as the screen opens, so the resend button is locked for the
        // first 60 seconds.
        setResendOtpTimer()

        // Send answer for the phone flow. On success the input is re-enabled and the countdown
        // restarts. On failure the input is disabled (enable = false), because no code was
        // delivered to check.
        otpValidationViewModel.getOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    binding.pvOtpView.isEnabled = true
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    timer?.cancel()
                    setResendOtpTimer()
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        false
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        // Same handling as the phone send answer, for codes sent by email.
        otpValidationViewModel.getEmailOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    binding.pvOtpView.isEnabled = true
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    timer?.cancel()
                    setResendOtpTimer()
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        false
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        // Validate answers keep the input enabled on failure (enable = true), so the user can type
        // the code again. Resend also unlocks at once.
        otpValidationViewModel.validateOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    updateAccountDetails(response = it, byEmail = true)
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        true
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        otpValidationViewModel.validateEmailOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    updateAccountDetails(response = it, byEmail = true)
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        true
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        // Success here and in the next observer stores the phone from the returned user in the
        // fragment result.
        otpValidationViewModel.changePhoneResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    updateAccountDetails(response = it, byEmail = false)
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        true
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        otpValidationViewModel.validateUpdatePhoneEmailOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    updateAccountDetails(response = it, byEmail = false)
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        true
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        // Send answer for the GMoney migration. The text watcher later reads its otpOption through
        // peekContent.
        otpValidationViewModel.getGMoneyOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    binding.pvOtpView.isEnabled = true
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    timer?.cancel()
                    setResendOtpTimer()
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        false
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        // This answer carries its text in errorMessage instead of message. On success the screen
        // moves to merchant setup and does not pop back.
        otpValidationViewModel.validateGMoneyOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    findNavController().navigate(
                        R.id.navigation_set_up_g_money_merchant_fragment,
                        null,
                        lorrorelNavOptions
                    )
                } else {
                    updateResendWithError(
                        it.errorMessage ?: getString(R.string.generic_error_msg),
                        true
                    )
                    showErrorOnFragment(it.errorMessage ?: getString(R.string.generic_error_msg))
                }
            }
        )

        // Send answer for PIN recovery. Its last value tells the change-PIN screen which channel
        // the code was sent through.
        otpValidationViewModel.getRecoveryPinOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.isSuccess) {
                    binding.pvOtpView.isEnabled = true
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    timer?.cancel()
                    setResendOtpTimer()
                } else {
                    updateResendWithError(
                        it.message ?: getString(R.string.generic_error_msg),
                        false
                    )
                    showErrorOnFragment(it.message ?: getString(R.string.generic_error_msg))
                }
            }
        )

        binding.pvOtpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A null editable counts as empty, and surrounding spaces are trimmed before the
                // length check.
                val otp = editable?.toString()?.trim() ?: ""
                // Every edit hides the previous error, including the clear that happens after a
                // failed request.
                binding.gvError.isVisible = false

                // Only exactly four characters start a request. For example, "12" or "123" does
                // nothing, while "1234" sends it. Clearing the field comes back through here with
                // an empty string and only hides the error.
                if (otp.length == 4) {
                    // When offline, the typed code stays in the field and only the no-internet
                    // message is shown.
                    if (requireActivity().isInternetConnected()) {
                        requireActivity().hideKeyboard()
                        showLoading()

                        // Argument values win over the session values. For example, with no
                        // "phone" argument the session phone and registered country code are used.
                        val sessionEmail = newEmail ?: preferenceHelper.getEmail()
                        val sessionPhone = newPhone
                            ?: otpValidationViewModel.sessionManager.phone
                        val sessionCountry = arguments?.getString("country_phone_code")
                            ?: otpValidationViewModel.sessionManager.registeredCountryPhoneCode

                        // The order of the branches matters. PIN recovery is checked before PIN
                        // setup, so it wins when both flags are set.
                        if (arguments?.getBoolean("is_recover_pin", false) == true) {
                            hideLoading()
                            // In recovery the code is not checked here. Loading is hidden, the
                            // field is cleared, and the code is passed on to the change-PIN
                            // screen.
                            binding.pvOtpView.text?.clear()
                            // peekContent reads the last recovery send answer even if its event
                            // was already handled. If the user picked another channel in the
                            // dialog, that channel is used; otherwise the argument's option is
                            // used.
                            val otpResponse = otpValidationViewModel.getRecoveryPinOtpResponse.value?.peekContent()
                            findNavController().navigate(
                                R.id.navigation_change_pin,
                                bundleOf("otp" to otp, "otp_option" to (otpResponse?.otpOption ?: otpVerificationMethod)),
                                lorrorelNavOptions
                            )
                        } else if(isSetUpPin) {
                            val gMoneyOtpResponse =
                                otpValidationViewModel.getGMoneyOtpResponse.value?.peekContent()
                            // Same choice as in recovery: the channel of the latest migration send
                            // answer wins, otherwise the argument's option is used.
                            val otpOption = gMoneyOtpResponse?.otpOption ?: otpVerificationMethod
                            otpValidationViewModel.validateGMoneyMigrationOtp(otp, otpOption)
                        } else if (otpVerificationMethod == OtpOption.EMAIL) {
                            // With no new email, the email code confirms a phone update; otherwise
                            // it is checked against the new email.
                            if (newEmail.isNullOrEmpty()) {
                                otpValidationViewModel.validateEmailOtpToUpdatePhone(otp)
                            } else {
                                otpValidationViewModel.validateUpdatedEmailOtp(sessionEmail, otp)
                            }
                        } else {
                            // This branch covers SMS, WhatsApp and a null option. With no new
                            // phone, the code confirms an email update with sessionEmail;
                            // otherwise the new phone and country code are validated.
                            if (newPhone.isNullOrEmpty()) {
                                otpValidationViewModel.validatePhoneOtpToUpdateEmail(otp, sessionEmail)
                            } else {
                                otpValidationViewModel.validateUpdatedPhoneOtp(sessionPhone, sessionCountry, otp)
                            }
                        }
                    } else {
                        otpValidationViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                    }
                }
            }
        })

        // Focus is requested after the view is laid out, so the code field is ready for typing on
        // entry.
        binding.pvOtpView.postSafe {
            binding.pvOtpView.requestFocus()
        }
    }

    private fun setResendOtpTimer() {
        // The button is locked only through isClickable; its label then shows the remaining time
        // from onTick.
        binding.btnResendOtp.isClickable = false
        // Clearing the flag here drops any finish still waiting from an earlier countdown that
        // this new one replaces.
        isFinishPending = false

        // 60,000 ms in total with a tick every 1,000 ms. The new timer replaces the field, so
        // later cancel calls reach only this one.
        timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onFinish() {
                // Ticks are skipped unless the fragment is resumed, so the binding is never touched
                // while the screen is in the background; a finish missed there runs on resume.
                if (isResumed) {
                    // Unlocks resend and shows the group offering help with the code.
                    binding.btnResendOtp.text = getText(R.string.auth_re_send_otp_code)
                    binding.btnResendOtp.isClickable = true
                    binding.gvProblemOtp.isVisible = true
                } else {
                    isFinishPending = true
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Ticks that happen while the fragment is not resumed are dropped. The next tick
                // after resume corrects the label.
                if (isResumed) {
                    // Minutes are taken modulo the hour and seconds modulo the minute. For
                    // example, 45,300 ms gives 0 and 45, and 60,000 ms would give 1 and 0.
                    binding.btnResendOtp.text = getString(
                        R.string.msg_resend_otp_time,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    )
                }
            }
        }.start()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnResendOtp -> {
                requireActivity().hideKeyboard()
                // In recovery the user always chooses a channel from the dialog, whatever the
                // current method is.
                if (arguments?.getBoolean("is_recover_pin", false) == true) {
                    openResendOtpDialog()
                } else {
                    // Email resends directly without a dialog; any other method opens the channel
                    // dialog.
                    if (otpVerificationMethod == OtpOption.EMAIL) {
                        if (requireActivity().isInternetConnected()) {
                            binding.gvProblemOtp.isVisible = false
                            binding.pvOtpView.text?.clear()
                            binding.pvOtpView.clearFocus()
                            if(isSetUpPin){
                                otpValidationViewModel.getGMoneyMigrationSendOtp(OtpOption.EMAIL)
                            } else if (newEmail.isNullOrEmpty()) {
                                otpValidationViewModel.getEmailOtpToUpdatePhone()
                            } else {
                                otpValidationViewModel.resendOtpToUpdatedEmail(newEmail)
                            }
                            // The countdown restarts as soon as the request is sent, without
                            // waiting for the answer. A successful answer restarts it again, and a
                            // failed one cancels it.
                            setResendOtpTimer()
                        } else {
                            otpValidationViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                        }
                    } else {
                        openResendOtpDialog()
                    }
                }
            }
            R.id.btnContactSupport -> {
                // Opens the support chat link through any app that handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = "https://wa.me/15550100000".toUri()
                }
                // resolveActivity returns null when no installed app can open the link. In that
                // case an error message is shown instead of starting an activity.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                } else {
                    otpValidationViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_whatsapp_is_not_installed_on_your_device))
                }
            }
        }
    }

    private fun updateAccountDetails(response: BaseResponse, byEmail: Boolean) {
        // The stored profile is only overwritten when the response includes a user (an
        // UpdateAccountResponse); the other validation answers carry none.
        val user = (response as? UpdateAccountResponse)?.user
        user?.let { preferenceHelper.updateUserProfile(it) }

        // The bundle holds a single key, "email" or "phone" depending on byEmail, under the
        // "account_update" request key.
        setFragmentResult(
            "account_update",
            bundleOf(if (byEmail) "email" to user?.email else "phone" to user?.phone)
        )
        // popBackStack returns false when the edit-account destination is not on the back stack,
        // and the account screen is tried next. Passing false keeps the destination itself.
        if (!findNavController().popBackStack(R.id.navigation_app_edit_account, false)) {
            findNavController().popBackStack(R.id.navigation_app_account, false)
        }
    }

    /** Shows the error in this screen's error group. */
    private fun showErrorOnFragment(message: String) {
        binding.gvError.isVisible = true
        binding.tvError.text = message.toHtml()
    }

    /**
     * Lets the otpError observer reuse the same error group as string messages.
     */
    private fun showErrorOnFragment(error: ErrorResponse) = showErrorOnFragment(otpValidationViewModel.getErrorMsg(error))

    /**
     * Resets the screen after a failed request. The field is cleared and enabled or disabled as
     * asked, and resend is unlocked at once. The timer is cancelled and set to null so a later
     * finish cannot change the label again.
     */
    private fun updateResendWithError(message: String, enable: Boolean) {
        binding.pvOtpView.text?.clear()
        binding.pvOtpView.clearFocus()
        binding.pvOtpView.isEnabled = enable
        binding.btnResendOtp.text = getText(R.string.auth_btn_resend_new_otp)
        binding.btnResendOtp.isClickable = true
        binding.gvError.isVisible = true
        binding.tvError.text = message.toHtml()
        timer?.cancel()
        timer = null
    }

    private fun updateTitleAndSubtitle(otpOption: OtpOption?) {
        // The expiry text falls back to "10 Minutes" when the argument is missing.
        val otpExpiryTime = arguments?.getString("otp_expiry_time", "10 Minutes") ?: "10 Minutes"
        if (otpOption == OtpOption.EMAIL) {
            // The progress step is 0 when no new email is given and 1 when one is. The phone
            // branches below use newPhone the same way.
            if (newEmail.isNullOrEmpty()) binding.storyStatusView.setStory(0) else binding.storyStatusView.setStory(
                1
            )
            binding.title.text = getString(R.string.auth_title_verification_via_email)
            // The email icon comes from the money module's resources, while the SMS and WhatsApp
            // branches use this module's SMS icon.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(com.lorrorel.money.R.drawable.ic_auth_email, 0, 0, 0)
            binding.subTitle.text =
                getString(R.string.auth_sub_title_otp_send_via_email, otpExpiryTime)
        } else if (otpOption == OtpOption.WHATSAPP) {
            if (newPhone.isNullOrEmpty()) binding.storyStatusView.setStory(0) else binding.storyStatusView.setStory(
                1
            )
            binding.title.text = getString(R.string.auth_title_verification_via_whatsapp)
            binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_sms, 0, 0, 0)
            binding.subTitle.text =
                getString(R.string.auth_sub_title_otp_sent_via_otp_method, "Whatsapp",  otpExpiryTime)
        } else {
            if (newPhone.isNullOrEmpty()) binding.storyStatusView.setStory(0) else binding.storyStatusView.setStory(
                1
            )
            binding.title.text = getString(R.string.auth_title_verification_via_sms)
            binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_auth_sms, 0, 0, 0)
            binding.subTitle.text =
                getString(R.string.auth_sub_title_otp_sent_via_otp_method, "SMS",  otpExpiryTime)
        }
    }

    /**
     * Shows the channel picker for a new code. Each of the three handlers below has the same
     * shape: check connectivity, clear the field, send for the current mode, update the header,
     * and restart the countdown.
     */
    private fun openResendOtpDialog() {
        val title = getString(com.lorrorel.core.R.string.auth_sub_title_select_a_otp_method)
        ChooseOtpOptionDialog.newInstance(
            title = null,
            subTitle = title,
            otpOptions = arguments?.let {
                BundleCompat.getParcelableArrayList(
                    it, "available_otp_options", OtpOption::class.java
                )
            } ?: arrayListOf(),
            onOtpClickListener = object : OnOtpClickListener {
                override fun onClickOtpEmail() {
                    if (requireActivity().isInternetConnected()) {
                        binding.gvProblemOtp.isVisible = false
                        binding.pvOtpView.text?.clear()
                        binding.pvOtpView.clearFocus()
                        if (arguments?.getBoolean("is_recover_pin", false) == true) {
                            // Recovery resends with the password taken from the arguments, which
                            // may be null.
                            otpValidationViewModel.getPinRecoveryOtp(
                                otpVerificationMethod = OtpOption.EMAIL,
                                password = arguments?.getString("password")
                            )
                        } else {
                            if(isSetUpPin) {
                                otpValidationViewModel.getGMoneyMigrationSendOtp(OtpOption.EMAIL)
                            } else {
                                // With no new phone, the code for an email update is requested on
                                // the chosen channel. Otherwise it is sent for the new phone,
                                // using the same session fallbacks as validation.
                                if (newPhone.isNullOrEmpty()) {
                                    otpValidationViewModel.getPhoneOtpToUpdateEmail(OtpOption.EMAIL)
                                } else {
                                    otpValidationViewModel.getUpdatedPhoneOtp(
                                        phone = newPhone ?: otpValidationViewModel.sessionManager.phone,
                                        countryPhoneCode = arguments?.getString("country_phone_code")
                                            ?: otpValidationViewModel.sessionManager.registeredCountryPhoneCode,
                                        otpVerificationMethod = OtpOption.EMAIL,
                                    )
                                }
                            }
                        }
                        // Only the header follows the chosen channel. otpVerificationMethod still
                        // reads the argument, so validation branches as before.
                        updateTitleAndSubtitle(OtpOption.EMAIL)
                        setResendOtpTimer()
                    } else {
                        otpValidationViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                    }
                }

                // Same as the email handler, but requests the code by SMS.
                override fun onClickOtpSms() {
                    if (requireActivity().isInternetConnected()) {
                        binding.gvProblemOtp.isVisible = false
                        binding.pvOtpView.text?.clear()
                        binding.pvOtpView.clearFocus()
                        if (arguments?.getBoolean("is_recover_pin", false) == true) {
                            otpValidationViewModel.getPinRecoveryOtp(
                                otpVerificationMethod = OtpOption.SMS,
                                password = arguments?.getString("password")
                            )
                        } else {
                            if(isSetUpPin) {
                                otpValidationViewModel.getGMoneyMigrationSendOtp(OtpOption.SMS)
                            } else {
                                if (newPhone.isNullOrEmpty()) {
                                    otpValidationViewModel.getPhoneOtpToUpdateEmail(OtpOption.SMS)
                                } else {
                                    otpValidationViewModel.getUpdatedPhoneOtp(
                                        phone = newPhone ?: otpValidationViewModel.sessionManager.phone,
                                        countryPhoneCode = arguments?.getString("country_phone_code")
                                            ?: otpValidationViewModel.sessionManager.registeredCountryPhoneCode,
                                        otpVerificationMethod = OtpOption.SMS,
                                    )
                                }
                            }
                        }
                        updateTitleAndSubtitle(OtpOption.SMS)
                        setResendOtpTimer()
                    } else {
                        otpValidationViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                    }
                }

                // Same as the email handler, but requests the code by WhatsApp. It updates the
                // header to the WhatsApp wording.
                override fun onClickOtpWhatsapp() {
                    if (requireActivity().isInternetConnected()) {
                        binding.gvProblemOtp.isVisible = false
                        binding.pvOtpView.text?.clear()
                        binding.pvOtpView.clearFocus()
                        if (arguments?.getBoolean("is_recover_pin", false) == true) {
                            otpValidationViewModel.getPinRecoveryOtp(
                                otpVerificationMethod = OtpOption.WHATSAPP,
                                password = arguments?.getString("password")
                            )
                        } else {
                            if(isSetUpPin) {
                                otpValidationViewModel.getGMoneyMigrationSendOtp(OtpOption.WHATSAPP)
                            } else {
                                if (newPhone.isNullOrEmpty()) {
                                    otpValidationViewModel.getPhoneOtpToUpdateEmail(OtpOption.WHATSAPP)
                                } else {
                                    otpValidationViewModel.getUpdatedPhoneOtp(
                                        phone = newPhone ?: otpValidationViewModel.sessionManager.phone,
                                        countryPhoneCode = arguments?.getString("country_phone_code")
                                            ?: otpValidationViewModel.sessionManager.registeredCountryPhoneCode,
                                        otpVerificationMethod = OtpOption.WHATSAPP,
                                    )
                                }
                            }
                        }
                        updateTitleAndSubtitle(OtpOption.WHATSAPP)
                        setResendOtpTimer()
                    } else {
                        otpValidationViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                    }
                }

            }
        ).show(childFragmentManager, "ChooseOtpOptionDialog")
    }

    override fun showLoading() {
        // Starting a load also hides any previous error. The cast requires the host activity to be
        // HomeActivity, and any other host throws ClassCastException.
        binding.gvError.isVisible = false
        (requireActivity() as HomeActivity).showLoading()
    }

    override fun hideLoading() {
        (requireActivity() as HomeActivity).hideLoading()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AccountOtpVerificationFragment()
    }
}
