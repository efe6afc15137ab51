package com.lorrorel.user.auth.enterPassword

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.databinding.FragmentEnterPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint(BaseFragment::class)
class EnterPasswordFragment : Hilt_EnterPasswordFragment<FragmentEnterPasswordBinding>(FragmentEnterPasswordBinding::inflate),
    View.OnClickListener {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    val enterPasswordViewModel: EnterPasswordViewModel by viewModels()
    private var timer: AccountBlockedTimer? = null

    val loginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    // Lets AccountBlockedTimer reach the protected view binding.
    internal val passwordBinding: FragmentEnterPasswordBinding
        get() = binding

    /**
     * The timer is cancelled before super because its callbacks write to passwordBinding, which
     * must not be touched once the view is gone.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
        // This undoes the FLAG_SECURE set in onViewCreated, so later screens in the activity can
        // be captured again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording while the password field is on
        // screen.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        setUpLoading(enterPasswordViewModel)
        // Bottom padding is the larger of the layout's own padding and the bottom inset. For
        // example, base 16 with an inset of 48 gives 48.
        binding.clMain.setUpEdgeToEdge { view, insets, basePadding ->
            val bottomPadding = max(basePadding, insets.bottom)
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        }
        enterPasswordViewModel.snackbarMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackbarMessage(it)
        })
        binding.btnConfirm.setOnClickListener {
            // Disposing pending requests first keeps a late response from an earlier call from
            // firing observers after this login starts.
            enterPasswordViewModel.compositeDisposable.clear()
            enterPasswordViewModel.login(
                loginActivity.user,
                loginActivity.userPhone,
                binding.etPassword.text.toString(),
                loginActivity.requestUniqueCode,
                loginActivity.mAppsFlyerId,
                isRequiredUserFields = loginActivity.isRequiredUserFields,
                phonePrefix = loginActivity.phonePrefix,
                phoneNumber = loginActivity.phoneNumber,
                user = loginActivity.user_2,
            )
        }
        binding.btnForgetPassword.setOnSingleClickListener(this)
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                useSafeBinding {
                    // Confirm is enabled only while the field holds at least one character. Null
                    // or empty text disables it.
                    binding.btnConfirm.isEnabled = !s.isNullOrEmpty()
                }
            }
        })
        enterPasswordViewModel.loginResponse.observe(viewLifecycleOwner, EventObserver { response ->
            preferenceHelper.isNewDeviceLogin = false

            // Only an explicit false counts as not activated. A null user or null flag goes to
            // afterLoginSuccess. Prefix and number must be non-null here, or the force unwraps
            // throw.
            if (response.user?.activated == false) {
                navigateTo(EnterPasswordFragmentDirections.toOtpVerification(loginActivity.user!!, response.user!!.phonePrefix!!, response.user!!.phoneNumber!!))
            } else {
                afterLoginSuccess(response)
            }
        })
        enterPasswordViewModel.loginError.observe(viewLifecycleOwner, EventObserver { error ->
            error.run {
                binding.tvError.text = error.errorDescription
                binding.gvError.isVisible = !error.isWarning
                // Any error locks the field and the button. AccountBlockedTimer.onFinish
                // re-enables them.
                binding.etPassword.isEnabled = false
                binding.btnConfirm.isEnabled = false
                binding.btnConfirm.hideLoading()

                // A warning error sends the user back to auth with the session-expired extra
                // instead of showing the error group.
                if (error.isWarning) {
                    debugLog("TokenExpire")
                    navigateTo(toAuthActivity().apply {
                        putExtra(BaseAppCompatActivity.IS_SESSION_EXPIRED, true)
                    })
                } else {
                    // blockedExpiredTime is in seconds and the timer takes milliseconds. For
                    // example, 90 becomes 90000 with a tick every 1000.
                    if (error.isShowCountDown == true && error.blockedExpiredTime != null) {
                        timer = AccountBlockedTimer(this@EnterPasswordFragment, error.blockedExpiredTime * 1000, 1000)
                        timer!!.start()
                    }
                }
            }
        })
        enterPasswordViewModel.resetOtpResponse.observe(viewLifecycleOwner, EventObserver {
            navigateTo(
                EnterPasswordFragmentDirections.toOtpConfirmFragment(
                    user = loginActivity.user_2,
                    phone = loginActivity.getUserDisplayMobile(),
                    isEmail = false,
                    true
                )
            )
        })
        enterPasswordViewModel.resetPasswordOtpOptionsResponse.observe(viewLifecycleOwner, EventObserver {
            // Choices keep the server's order. Options other than email, SMS and WhatsApp are
            // dropped.
            val methods = mutableListOf<WhichOtpMethod>()
            it.forEach { option ->
                when(option) {
                    OtpOption.EMAIL -> {
                        methods.add(WhichOtpMethod.Email(R.string.email, R.drawable.ic_email_grey_16dp))
                    }
                    OtpOption.SMS -> {
                        methods.add(WhichOtpMethod.Sms(R.string.sms_caption, R.drawable.ic_sms_16dp))
                    }
                    OtpOption.WHATSAPP -> {
                        methods.add(WhichOtpMethod.Whatsapp(R.string.whatsapp, R.drawable.ic_whatsapp))
                    }
                    else -> Unit
                }
            }
            binding.flWhichOtpMethod.setWhichOtpMethods(methods, ResendOtpListener(this))
            binding.flWhichOtpMethod.bindWithThreeSubmitButton(getString(R.string.auth_otp_call_v1_send),
                onCallClickListener = {},
                submit = { whichOptMethod ->
                    when(whichOptMethod) {
                        is WhichOtpMethod.Email -> {
                            enterPasswordViewModel.compositeDisposable.clear()
                            enterPasswordViewModel.getResetPasswordOtp(loginActivity.user_2, OtpOption.EMAIL)
                        }

                        is WhichOtpMethod.Sms -> {
                            enterPasswordViewModel.compositeDisposable.clear()
                            enterPasswordViewModel.getResetPasswordOtp(loginActivity.user_2, OtpOption.SMS)
                        }

                        is WhichOtpMethod.Whatsapp -> {
                            enterPasswordViewModel.compositeDisposable.clear()
                            enterPasswordViewModel.getResetPasswordOtp(loginActivity.user_2, OtpOption.WHATSAPP)
                        }

                        else -> Unit
                    }
                })

            // The method chooser replaces the confirm button on screen.
            binding.flWhichOtpMethod.isVisible = true
            binding.btnConfirm.isVisible = false
        })
        enterPasswordViewModel.contactSupportForResetPassword.observe(viewLifecycleOwner, EventObserver {
            navigateTo(toActivity(CONTACT_US_ACTIVITY))
        })
        enterPasswordViewModel.getDeviceOtpResponse.observe(viewLifecycleOwner, EventObserver {
            // Responses with no device id, or one for another device, are ignored.
            if (it.deviceId == null) return@EventObserver
            if (it.deviceId != preferenceHelper.deviceId) {
                return@EventObserver
            }
            val method = when(it.method) {
                OtpOption.EMAIL -> WhichOtpMethod.Email(R.string.email, R.drawable.ic_email_grey_16dp)
                OtpOption.SMS -> WhichOtpMethod.Sms(R.string.sms_caption, R.drawable.ic_sms_16dp)
                OtpOption.WHATSAPP -> WhichOtpMethod.Whatsapp(R.string.whatsapp, R.drawable.ic_whatsapp)
                else -> return@EventObserver
            }
            navigateTo(
                EnterPasswordFragmentDirections.actionEnterPasswordFragmentToOtpVerificationForNewDevice(
                    user = loginActivity.user_2,
                    phone = loginActivity.getUserDisplayMobile(),
                    email = it.email ?: "",
                    otpMethod = method,
                    deviceId = it.deviceId!!,
                    newDeviceOtpVerificationDynamicHeading = getString(
                        R.string.auth_otp_call_info,
                        it.dialCode,
                        loginActivity.getUserDisplayMobile()
                    )
                )
            )
        })

        // The keyboard is requested after the view is posted, so the field can take focus once
        // attached.
        binding.etPassword.postSafe {
            showSoftKeyboard(binding.etPassword)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnForgetPassword -> { // Forget password
                // Pending requests are dropped and the error hidden before fetching the reset
                // options.
                enterPasswordViewModel.compositeDisposable.clear()
                binding.gvError.isVisible = false
                enterPasswordViewModel.getResetPasswordOtpOptions(loginActivity.user_2)
            }
        }
    }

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
