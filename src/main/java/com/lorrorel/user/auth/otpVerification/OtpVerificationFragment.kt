/*
 * Runs the one-time-code screen of the login flow, used for plain login, sign-up e-mail checks,
 * password reset and new-device checks. The fragment arguments pick the flow and channel, and
 * onViewCreated wires observers that turn each view-model reply into UI: a sent code re-enables
 * input, a failed one disables it, and a validated one hands off to LoginActivity or navigates to
 * reset. A four-character entry triggers validation through the TextWatcher. A 60-second
 * ResendOtpTimer runs while resend is locked, and updateResendWithError cancels it, so the timer
 * field is shared between view creation, resends, reply handling and teardown.
 */
package com.lorrorel.user.auth.otpVerification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.components.NewDeviceOtpVerificationDialog
import com.lorrorel.user.databinding.FragmentOtpVerificationBinding
import com.lanvedor.otp.android.sdk.WhatsAppOtpHandler

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Hilt's generated base class sits between this fragment and BaseFragment and passes the binding's
 * inflate function on; implementing View.OnClickListener lets both buttons route into the single
 * onClick below.
 */
@AndroidEntryPoint(BaseFragment::class)
class OtpVerificationFragment :
        Hilt_OtpVerificationFragment<FragmentOtpVerificationBinding>(FragmentOtpVerificationBinding::inflate),
        View.OnClickListener {

    companion object {
        /**
         * Sets no arguments, so every argument reader falls back: no channel (treated as SMS), not
         * reset, not a new device, and a "10 Minutes" expiry text.
         */
        @JvmStatic
        fun newInstance(): OtpVerificationFragment = OtpVerificationFragment()
    }

    /**
     * Throws if the fragment is hosted by any other activity; user, loginViewModel and
     * availableOtpOptions all come from there.
     */
    private val loginActivity: LoginActivity
        get() = (requireActivity() as LoginActivity)

    /**
     * Scoped to this fragment, so its replies outlive a rebuilt view but not the fragment itself.
     */
    private val otpValidationViewModel by viewModels<OtpValidationViewModel>()

    /**
     * Only used to store the WhatsApp handshake id returned when the code request is sent to
     * WhatsApp.
     */
    @Inject lateinit var preferenceHelper: PreferenceHelper

    /**
     * Holds the running resend countdown, or null once it was cancelled by a reply or by view
     * teardown.
     */
    private var timer: ResendOtpTimer? = null

    /**
     * Cancelling before super keeps a pending tick or finish from reaching the binding after the
     * view is released.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpLoading(otpValidationViewModel)

        otpValidationViewModel.snackbarMessage.observe(
                viewLifecycleOwner,
                EventObserver { binding.clMain.showSnackBar(it) }
        )

        otpValidationViewModel.otpError.observe(
                viewLifecycleOwner,
                EventObserver {
                    // A reply with a null or empty message changes nothing; otherwise the code
                    // input is locked until a new code is sent.
                    if (!it.message.isNullOrEmpty()) {
                        binding.pvOtpView.setEnabled(false)
                        updateResendWithError(it.message, false)
                    }
                }
        )

        // The single-click wrapper sends both buttons to onClick, which tells them apart by view
        // id.
        binding.btnContactSupport.setOnSingleClickListener(this)
        binding.btnResendOtp.setOnSingleClickListener(this)

        // The title first follows the channel from the arguments; each later send reply calls this
        // again with the channel the server reports.
        updateTitleAndSubTitle(getOtpVerificationMethod())

        // Resend stays locked while the countdown runs; only ResendOtpTimer.onFinish or
        // updateResendWithError make it clickable again.
        binding.btnResendOtp.isClickable = false
        timer = ResendOtpTimer(this)
        timer?.start()

        // Reply to a login-code send from resendOtp. A present errorMessage is an error: it is
        // shown as a snack bar and the banner, and the input is disabled. For example,
        // errorMessage "Too many attempts" ends in updateResendWithError("Too many attempts",
        // false), while null ends in the success text with the input enabled.
        otpValidationViewModel.getOtpResponse.observe(
                viewLifecycleOwner,
                EventObserver { otpResponse ->
                    var isError = true
                    var error: String? = null

                    otpResponse.errorMessage?.let {
                        error = it
                        showErrorMessage(it)
                    }
                            ?: run {
                                isError = false
                                binding.pvOtpView.setEnabled(true)
                            }
                    updateTitleAndSubTitle(otpResponse.otpOption)

                    updateResendWithError(
                            error ?: getString(R.string.msg_otp_sent_successfully),
                            !isError
                    )
                }
        )

        // Same handling as the login-code reply above, for codes sent in the password-reset flow;
        // its latest value is also read back later to learn which channel the reset code used.
        otpValidationViewModel.getResetPasswordOtpResponse.observe(
                viewLifecycleOwner,
                EventObserver { otpResponse ->
                    var isError = true
                    var error: String? = null

                    otpResponse.errorMessage?.let {
                        error = it
                        showErrorMessage(it)
                    }
                            ?: run {
                                isError = false
                                binding.pvOtpView.setEnabled(true)
                            }
                    updateTitleAndSubTitle(otpResponse.otpOption)

                    updateResendWithError(
                            error ?: getString(R.string.msg_otp_sent_successfully),
                            !isError
                    )
                }
        )

        // Reply to the sign-up e-mail resend. On failure the banner is only updated when the
        // server sent a message, while the snack bar falls back to generic text.
        otpValidationViewModel.checkEmailResponse.observe(
                viewLifecycleOwner,
                EventObserver { checkEmailResponse ->
                    checkEmailResponse.let { otpResponse ->
                        if (!otpResponse.isSuccess) {
                            showErrorMessage(otpResponse.message)
                            otpResponse.message?.let {
                                updateResendWithError(it, otpResponse.isSuccess)
                            }
                        } else {
                            updateResendWithError(
                                    getString(R.string.msg_otp_sent_successfully),
                                    otpResponse.isSuccess
                            )
                        }
                    }
                }
        )

        // Same handling as the other send replies, for codes requested from the new-device dialog;
        // its last value tells verifyDevice which channel was used.
        otpValidationViewModel.getDeviceOtpResponse.observe(
                viewLifecycleOwner,
                EventObserver { otpResponse ->
                    var isError = true
                    var error: String? = null
                    otpResponse.errorMessage?.let {
                        error = it
                        showErrorMessage(it)
                    }
                            ?: run {
                                isError = false
                                binding.pvOtpView.setEnabled(true)
                            }
                    updateTitleAndSubTitle(otpResponse.otpOption)

                    updateResendWithError(
                            error ?: getString(R.string.msg_otp_sent_successfully),
                            !isError
                    )
                }
        )

        // A failed check passes isSuccess false, so the input is cleared and disabled until a new
        // code is sent.
        otpValidationViewModel.validateOtpResponse.observe(
                viewLifecycleOwner,
                EventObserver { response ->
                    response
                            .let { otpResponse ->
                                if (otpResponse.isSuccess) {
                                    // send login status to user info and redirect to dashboard
                                    loginActivity.loginViewModel.retrieveLoginSession()
                                } else {
                                    showErrorMessage(otpResponse.message)
                                    otpResponse.message?.let {
                                        updateResendWithError(it, otpResponse.isSuccess)
                                    }
                                }
                            }
                }
        )

        // On failure the input is cleared and disabled, as with the login check.
        otpValidationViewModel.validateResetOtpResponse.observe(
                viewLifecycleOwner,
                EventObserver { response ->
                    response
                            .let { otpResponse ->
                                if (otpResponse.isSuccess) {
                                    // The argument is the option from the last reset-password send
                                    // response. If no code was sent through this view model, the
                                    // option passed in the arguments is used.
                                    findNavController()
                                            .navigate(
                                                    OtpVerificationFragmentDirections
                                                            .actionOtpVerificationFragmentToResetPasswordFragment(
                                                                    getLastUsedResetPasswordOtpOption()
                                                            )
                                            )
                                } else {
                                    showErrorMessage(otpResponse.message)
                                    otpResponse.message?.let {
                                        updateResendWithError(it, otpResponse.isSuccess)
                                    }
                                }
                            }
                }
        )

        // Handles sign-up e-mail code checks; failure locks the input the same way.
        otpValidationViewModel.validateEmailOtpResponse.observe(
                viewLifecycleOwner,
                EventObserver { response ->
                    response
                            .let { otpResponse ->
                                if (otpResponse.isSuccess) {
                                    // A verified e-mail goes on to the referral step of sign-up
                                    loginActivity.goToReferral()
                                } else {
                                    showErrorMessage(otpResponse.message)
                                    otpResponse.message?.let {
                                        updateResendWithError(it, otpResponse.isSuccess)
                                    }
                                }
                            }
                }
        )
        // Observed with a plain lambda, so the response is read directly rather than through
        // EventObserver.
        otpValidationViewModel.verifyDeviceResponse.observe(viewLifecycleOwner) { response ->
            response
                    .let { otpResponse ->
                        if (otpResponse.isSuccess) {
                            // The verified device's login is saved, which goes on to the dashboard
                            loginActivity.loginResponse(otpResponse)
                        } else {
                            showErrorMessage(otpResponse.message)
                            otpResponse.message?.let {
                                updateResendWithError(it, otpResponse.isSuccess)
                            }
                        }
                    }
        }

        // Filling the view fires the TextWatcher below, so a code delivered through WhatsApp
        // submits itself once it has four characters.
        loginActivity.loginViewModel.whatsappOtp.observe(
                viewLifecycleOwner,
                EventObserver { otp ->
                    binding.pvOtpView.setText(otp)
                }
        )

        binding.pvOtpView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Every edit, including clearing the view, passes through here; only a
                    // full-length entry sends a request.
                    override fun afterTextChanged(s: Editable?) {
                        // Null text becomes empty and outer spaces are dropped, so a pasted " 5821
                        // " counts as four characters while "582" does nothing.
                        val checkVerificationCode = s?.toString()?.trim()?.toString().orEmpty()

                        // Any edit hides the banner, so an old error or success message goes away
                        // once the user starts typing again.
                        binding.gvError.isVisible = false

                        // Submit only once the full 4-digit code has been entered
                        if (checkVerificationCode.length == 4) {

                            // Without a connection no loading is shown and the entered code stays
                            // in the view.
                            if (requireActivity().isInternetConnected()) {

                                loginActivity.hideKeyboard()

                                // The code is stored on the shared user before the branch, so
                                // calls that receive only the user, like verifyDevice, still carry
                                // it.
                                loginActivity.user.otp = checkVerificationCode

                                showLoading()

                                // Branch order matters: reset wins over new-device, and new-device
                                // wins over the e-mail channel.
                                if (isResetPassword()) {
                                    // peekContent reads the last reply without consuming it; with
                                    // no reset send yet, the channel from the arguments is used.
                                    val eventMsgSelectedOption = otpValidationViewModel.getResetPasswordOtpResponse.value
                                    val selectedOption = eventMsgSelectedOption?.peekContent()?.otpOption
                                            ?: getLastUsedResetPasswordOtpOption()

                                    otpValidationViewModel.verifyResetPasswordOtp(
                                            loginActivity.user,
                                            checkVerificationCode,
                                            selectedOption
                                    )
                                } else if (arguments?.getBoolean("is_new_device", false) == true) {
                                    val eventMsgSelectedOption = otpValidationViewModel.getDeviceOtpResponse.value
                                    // Uses the channel picked in the new-device dialog if one was
                                    // sent, else the channel from the arguments.
                                    val selectedOption = eventMsgSelectedOption?.peekContent()?.otpOption ?: getOtpVerificationMethod()
                                    otpValidationViewModel.verifyDevice(loginActivity.user, selectedOption)
                                } else if (getOtpVerificationMethod() == OtpOption.EMAIL) {
                                    otpValidationViewModel.validateEmailOtp(
                                            loginActivity.user,
                                            checkVerificationCode
                                    )
                                } else {
                                    otpValidationViewModel.validateOtp(loginActivity.user, checkVerificationCode)
                                }
                            } else {
                                // The message is shown as a snack bar only; the banner and input
                                // are left as they are.
                                otpValidationViewModel.showErrorMsg(getString(R.string.msg_no_internet))
                            }
                        }
                    }
                }
        )

        // Each view creation schedules this, so a recreated view sends another request to WhatsApp
        // when it is installed.
        binding.pvOtpView.postSafe {
            context?.let { context: Context ->
                if (WhatsAppOtpHandler().isWhatsAppInstalled(context)) {
                    // The code comes back through OtpCodeReceiver and whatsappOtp, and fills the code view.
                    preferenceHelper.setOtpHandshakeId(WhatsAppOtpHandler().sendOtpIntentToWhatsApp(context).toString())
                }
            }
        }
    }

    /** Shows the server's message, or the generic error text when it has none, as an error snack bar. */
    private fun showErrorMessage(message: String?) = otpValidationViewModel.showErrorMsg(ErrorResponse(message = message))

    /**
     * Null when there are no arguments or no "otp_option" entry; callers treat null as SMS.
     */
    private fun getOtpVerificationMethod(): OtpOption? =
            arguments?.let { BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java) }

    /**
     * False when there are no arguments or the flag is absent.
     */
    private fun isResetPassword(): Boolean = arguments?.getBoolean("is_reset_password", false) ?: false

    /**
     * The entry is put into the subtitle strings; without arguments or that key, the text "10
     * Minutes" is used.
     */
    private fun getOTpExpiryTime(): String = arguments?.getString("otp_expiry_time", "10 Minutes") ?: "10 Minutes"

    /**
     * Sets the header for the given channel. The reset flow shows the progress view and sets
     * title, icon and subtitle; other flows hide it, and outside the e-mail cases only the
     * subtitle changes, so the title keeps its current text.
     */
    private fun updateTitleAndSubTitle(otpOption: OtpOption?) {
        if (isResetPassword()) {
            binding.storyStatusView.visibility = View.VISIBLE
            // Null and SMS both fall into the else branch.
            when (otpOption) {
                OtpOption.EMAIL -> {
                    binding.storyStatusView.setStory(-1)
                    binding.title.text = getString(com.lorrorel.user.R.string.auth_title_verification_via_email)
                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                            com.lorrorel.money.R.drawable.ic_auth_email,
                            0,
                            0,
                            0
                    )
                    binding.subTitle.text =
                            getString(com.lorrorel.user.R.string.auth_sub_title_otp_send_via_email, getOTpExpiryTime())
                }

                OtpOption.WHATSAPP -> {
                    binding.storyStatusView.setStory(-1)
                    binding.title.text =
                            getString(com.lorrorel.user.R.string.auth_title_verification_via_whatsapp)
                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                            com.lorrorel.user.R.drawable.ic_auth_sms,
                            0,
                            0,
                            0
                    )
                    // For example, with no expiry argument the subtitle is formatted with
                    // "Whatsapp" and "10 Minutes".
                    binding.subTitle.text =
                            getString(
                                    com.lorrorel.user.R.string.auth_sub_title_otp_sent_via_otp_method,
                                    "Whatsapp",
                                    getOTpExpiryTime()
                            )
                }

                else -> {
                    // SMS and any unknown or null channel land here.
                    binding.storyStatusView.setStory(0)
                    binding.title.text = getString(com.lorrorel.user.R.string.auth_title_verification_via_sms)

                    binding.title.setCompoundDrawablesWithIntrinsicBounds(
                            com.lorrorel.user.R.drawable.ic_auth_sms,
                            0,
                            0,
                            0
                    )

                    binding.subTitle.text =
                            getString(com.lorrorel.user.R.string.auth_sub_title_otp_sent_via_otp_method, "SMS", getOTpExpiryTime())
                }
            }
        } else {
            // Outside reset the progress view is removed from layout rather than just hidden.
            binding.storyStatusView.visibility = View.GONE
            val otpMethod =
                    when (otpOption) {
                        OtpOption.EMAIL -> "Email"
                        OtpOption.WHATSAPP -> "whatsapp"
                        else -> "SMS"
                    }

            when {
                // Must come before the plain e-mail case, or new-device e-mail codes would get the
                // sign-up e-mail wording.
                otpOption == OtpOption.EMAIL && arguments?.getBoolean("is_new_device", false) == true -> {
                    binding.title.text = getString(com.lorrorel.user.R.string.auth_title_verification_via_email)
                    binding.subTitle.text =
                            getString(com.lorrorel.user.R.string.auth_sub_title_otp_send_via_email, getOTpExpiryTime())
                }
                otpOption == OtpOption.EMAIL -> {
                    binding.title.text =
                            getString(com.lorrorel.user.R.string.auth_title_email_address_verification)
                    binding.subTitle.text =
                            getString(
                                    com.lorrorel.user.R.string.auth_sub_title_otp_send_to_email_you_provided,
                                    getOTpExpiryTime()
                            )
                }
                else -> {
                    // SMS, WhatsApp and a null channel take this path and differ only in the
                    // channel word.
                    binding.subTitle.text =
                            getString(
                                    com.lorrorel.user.R.string.auth_sub_title_otp_sent_via_otp_method,
                                    otpMethod,
                                    getOTpExpiryTime()
                            )
                }
            }
        }
    }

    /**
     * A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.lorrorel.user.R.id.btnResendOtp -> {
                requireActivity().hideKeyboard()

                // The new-device path calls getDeviceOtp straight away instead of going through
                // resendOtp, so the code view is not cleared and the countdown is not restarted
                // here; the getDeviceOtpResponse observer updates the UI when the reply comes.
                if (arguments?.getBoolean("is_new_device", false) == true) {
                    val dialog =
                            NewDeviceOtpVerificationDialog.newInstance(
                                    object : OnOtpClickListener {
                                        override fun onClickOtpEmail() {
                                            otpValidationViewModel.getDeviceOtp(
                                                    loginActivity.user,
                                                    OtpOption.EMAIL
                                            )
                                        }

                                        override fun onClickOtpSms() {
                                            otpValidationViewModel.getDeviceOtp(
                                                    loginActivity.user,
                                                    OtpOption.SMS
                                            )
                                        }

                                        override fun onClickOtpWhatsapp() {
                                            otpValidationViewModel.getDeviceOtp(
                                                    loginActivity.user,
                                                    OtpOption.WHATSAPP
                                            )
                                        }
                                    },
                                    loginActivity.availableOtpOptions
                            )
                    // Returning here keeps the reset and sign-up branches below from also running.
                    dialog.show(childFragmentManager, "NewDeviceOtpVerificationDialog")
                    return
                }

                if (isResetPassword()) {
                    // Reset by e-mail resends to the same channel with no choice; other reset
                    // channels open the picker.
                    if (getOtpVerificationMethod() == OtpOption.EMAIL) {
                        resendOtp(OtpOption.EMAIL)
                    } else {
                        openResendOtpDialog(null)
                    }
                } else {
                    // Sign-up e-mail checks resend through their own call, with the reply handled
                    // by checkEmailResponse; other channels open the picker.
                    if (getOtpVerificationMethod() == OtpOption.EMAIL) {
                        otpValidationViewModel.resendEmailVerificationOtp(loginActivity.user)
                    } else {
                        openResendOtpDialog(null)
                    }
                }
            }

            com.lorrorel.user.R.id.btnContactSupport -> {
                // Opens the support chat link through ACTION_VIEW, so whatever app claims that
                // link handles it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/10000000000"))
                // A null result means no installed app can open the link, and the WhatsApp error
                // is shown instead of starting the activity.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                } else {
                    otpValidationViewModel.showErrorMsg(
                            getString(R.string.error_whatsapp_is_not_installed_on_your_device)
                    )
                }
            }
        }
    }

    /**
     * Sends a fresh code over the chosen channel and relocks resend. Without a connection only the
     * offline message is shown and nothing else changes.
     */
    private fun resendOtp(otpOption: OtpOption) {
        if (requireActivity().isInternetConnected()) {
            // The help group shown when the countdown ended is hidden again for the new round.
            binding.gvProblemOtp.isVisible = false
            binding.pvOtpView.getText()?.clear()
            binding.pvOtpView.clearFocus()

            // Reset codes use a separate request so their reply lands in
            // getResetPasswordOtpResponse, which the reset check reads back.
            if (isResetPassword()) {
                otpValidationViewModel.getResetPasswordOtp(loginActivity.user, otpOption)
            } else {
                otpValidationViewModel.getOtp(loginActivity.user, otpOption)
            }

            // The countdown starts after the request call, so when the reply reaches
            // updateResendWithError after this point, it cancels this countdown and unlocks the
            // button.
            binding.btnResendOtp.isClickable = false
            timer = ResendOtpTimer(this)
            timer?.start()
        } else {
            otpValidationViewModel.showErrorMsg(getString(R.string.msg_no_internet))
        }
    }

    /**
     * Hides the banner once a check starts, so a stale message does not sit next to the spinner.
     */
    override fun showLoading() {
        super.showLoading()
        binding.gvError.isVisible = false
    }

    /**
     * Clears the code, enables the input when isEnabled (a code was sent, not after an error), turns
     * the button into "resend new" and makes it clickable, and shows msg as HTML in the error banner. It also cancels any
     * running countdown, so its ticks stop overwriting the button text.
     */
    private fun updateResendWithError(msg: String, isEnabled: Boolean) {
        // Clearing first matters: the TextWatcher runs on the emptied text and hides the banner,
        // which the later line then shows again; the reverse order would hide the new message.
        binding.pvOtpView.getText()?.clear()
        binding.pvOtpView.clearFocus()
        binding.pvOtpView.isEnabled = isEnabled
        // Replaces any countdown text still on the button.
        binding.btnResendOtp.text = this.getText(com.lorrorel.user.R.string.auth_btn_resend_new_otp)
        binding.btnResendOtp.isClickable = true

        binding.gvError.isVisible = true
        binding.tvError.text = msg.toHtml()
        timer?.cancel()
        timer = null
    }

    /**
     * Lists the channels from the "available_otp_options" argument, or none when it is missing;
     * each pick goes to resendOtp with that channel. Both callers pass a null title.
     */
    private fun openResendOtpDialog(title: String?) {
        val dialog =
                ChooseOtpOptionDialog.newInstance(
                        title = title,
                        subTitle = getString(R.string.auth_sub_title_select_a_otp_method),
                        onOtpClickListener = object : OnOtpClickListener {
                            override fun onClickOtpEmail() {
                                resendOtp(OtpOption.EMAIL)
                            }

                            override fun onClickOtpSms() {
                                resendOtp(OtpOption.SMS)
                            }

                            override fun onClickOtpWhatsapp() {
                                resendOtp(OtpOption.WHATSAPP)
                            }
                        },
                        otpOptions = arguments?.let {
                            BundleCompat.getParcelableArrayList(it, "available_otp_options", OtpOption::class.java)
                        }
                                ?: arrayListOf()
                )

        // The tag names the dialog in the child fragment manager, tying it to this fragment's
        // lifecycle.
        dialog.show(childFragmentManager, "ChooseOtpOptionDialog")
    }

    /**
     * Prefers the channel from the latest reset send reply, read without consuming it, and falls
     * back to the channel from the arguments.
     */
    private fun getLastUsedResetPasswordOtpOption(): OtpOption? =
            otpValidationViewModel.getResetPasswordOtpResponse.value?.peekContent()?.otpOption ?: getOtpVerificationMethod()

    /**
     * Counts down 60 seconds with a tick each second, writing the time left into the resend
     * button; it holds the fragment to reach its binding.
     */
    class ResendOtpTimer(private val fragment: OtpVerificationFragment) :
            CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {

            // Splits the remaining time into minutes and seconds. For example, 45000 ms gives 0
            // minutes and 45 − 0 = 45 seconds; the hours term keeps the minutes below 60.
            val notifyUiIfAlive = {
                val minutes =
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                )

                val formattedTime = fragment.getString(com.lorrorel.user.R.string.msg_resend_otp_time, minutes, seconds)
                fragment.binding.btnResendOtp.text = formattedTime
            }

            // Ticks are skipped while the fragment is not resumed, so the button text only changes
            // while the screen is in front.
            if (fragment.isResumed) {
                notifyUiIfAlive()
            }
        }

        // Resend is made clickable again and the help group shown if the fragment still has its
        // view when the countdown ends.
        override fun onFinish() {
            // If the countdown ends after the fragment's view is gone, these three updates are not
            // made.
            if (fragment.view != null) {
                fragment.binding.btnResendOtp.text = fragment.getText(com.lorrorel.user.R.string.auth_re_send_otp_code)
                fragment.binding.btnResendOtp.isClickable = true
                fragment.binding.gvProblemOtp.isVisible = true
            }
        }
    }
}
