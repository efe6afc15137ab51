package com.lorrorel.user.auth.login

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.LoginViewModel
import com.lorrorel.user.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment :
    Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate), PhoneView.OnValidPhoneListener {
    @Inject
    lateinit var addressUtils: AddressUtils

    /**
     * Scoped to the activity, so the chosen country and check results survive the trip to the
     * country selector and back.
     */
    val loginViewModel: LoginViewModel by activityViewModels()
    val loginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists so the transition applies to this fragment's entry.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.change_bound)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpLoading(loginViewModel)
        // Keeps the larger bottom value; e.g. maxBottom 0 and an 800 px keyboard inset give 800.
        binding.clMain.setUpEdgeToEdge { v, insets, maxBottom ->
            v.updatePadding(bottom = maxBottom.coerceAtLeast(insets.bottom))
        }
        loginViewModel.loginError.observe(viewLifecycleOwner, EventObserver { text ->
            binding.tvError.text = text
        })

        // A country already chosen wins; the location observer is registered only when countryCode
        // is null.
        loginViewModel.countryCode?.let {
            binding.clPhone.setCountryCode(it)
        } ?: loginViewModel.liveLocation.observe(viewLifecycleOwner) {
            binding.clPhone.setCountryCodeFromLocation(it.latitude, it.longitude)
        }

        binding.clPhone.setOnCountryClickListener { v ->
            // navigate to country selector
            v.findNavController().navigate(LoginFragmentDirections.goToCountrySelector())
        }

        binding.btnContactSupport.setOnClickListener { v ->
            v.findNavController().navigate(LoginFragmentDirections.contactSuppAction())
        }

        binding.btnConfirm.setOnClickListener {
            goWithLogin()
        }
        binding.clPhone.setOnValidPhoneListener(this)
        loginViewModel.loginCheckResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                // Any other state value is ignored, and only the "otp" branch hides the loading
                // state here.
                when (it.data.state) {
                    "phone_new" -> {
                        view.findNavController()
                            .navigate(LoginFragmentDirections.actionLoginFragmentToSignupFragment())
                    }
                    "otp" -> {
                        hideLoading()
                        // log event otp requested
                        loginActivity.logEvent("otp_requested", null)
                        // Overwrites any earlier openId, with null when the response has no
                        // verify_context.
                        loginActivity.user.openId = it.data.verify_context?.key
                        loginActivity.closeKeyboard()
                        view.findNavController()
                            .navigate(LoginFragmentDirections.openOtpScreen(Verificationtype.LOGIN))
                    }
                    "new_password" -> {
                        loginActivity.user.openId = it.data.verify_context?.key
                        view.findNavController()
                            .navigate(
                                LoginFragmentDirections.actionLoginfragmentToResetPassword(true)
                            )
                    }
                    "reset" -> {
                        // A null or empty recovery_options list shows an error instead of opening
                        // the reset screen.
                        if (!it.data.recovery_options.isNullOrEmpty()) {
                            view.findNavController()
                                .navigate(
                                    LoginFragmentDirections.actionLoginfragmentToResetPassword(
                                        false
                                    )
                                )
                        } else {
                            loginViewModel.showErrorMsg(getString(R.string.text_otp_not_available))
                        }
                    }
                }
            }
        )
        loginViewModel.resetPasswordOtpOptionsResponse.observe(
            viewLifecycleOwner,
            EventObserver { options ->
                loginActivity.user.openId = options.verify_context?.key
                // The option picked in the dialog comes back through sendResetPasswordOtp.
                loginActivity.showDialogForResetPasswordSelectionPhoneOrEmail(
                    loginActivity.user.phone,
                    loginActivity.user.email,
                    ::sendResetPasswordOtp
                )
            }
        )
        loginViewModel.contactSupportForResetPassword.observe(
            viewLifecycleOwner,
            EventObserver { phonenumberAvailable ->
                if (phonenumberAvailable) {
                    loginActivity.openContactSupportDialogForResetPassword()
                }
            }
        )
        loginViewModel.getResetPasswordOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoading()
                // Any status other than "ok", including missing data, shows the error's
                // html_message.
                if (it.data?.status == "ok") {
                    // log event otp requested
                    loginActivity.logEvent("otp_requested", null)
                    binding.root.findNavController()
                        .navigate(LoginFragmentDirections.openOtpScreen(Verificationtype.RESET))
                } else {
                    showErrorMessage(it.error?.message?.html_message, binding.root)
                }
            }
        )
        loginViewModel.getOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver { otpResponse ->
                val data = otpResponse.data
                hideLoading()
                // Only failures change the screen; a response with data leaves it as is.
                if (data == null) {
                    binding.tvError.text = otpResponse.error?.message?.html_message
                    binding.gvError.visibility = View.VISIBLE
                }
            }
        )
        // Runs through useSafeBinding because the view may be gone when the 500 ms delay ends.
        binding.clPhone.contactNumberEditTextView.postDelayed(
            {
                useSafeBinding {
                    clPhone.contactNumberEditTextView.showKeyboard()
                }
            },
            500
        )
    }

    private fun sendResetPasswordOtp(option: OtpOption) {
        loginViewModel.getResetPasswordOtp(loginActivity.user, option)
    }

    /**
     * Fills the shared user, then asks the server; the answer arrives through loginCheckResponse.
     */
    fun goWithLogin() {
        val (countryPhoneCode, phoneNumber) = binding.clPhone.getCountryCodeAndPhone()
        loginActivity.user.apply {
            this.countryPhoneCode = countryPhoneCode
            this.phone = phoneNumber

            // Prefers the selected country, else looks it up by calling code; null when neither
            // matches.
            this.country =
                loginViewModel.countryCode?.countryName ?: loginViewModel.countryUtils.findCountryByCallingCode(
                    this.countryPhoneCode
                )?.countryName
        }
        loginViewModel.checkUserRegister(loginActivity.user)

        // log event login triggered
        val bundle = Bundle()
        // Logs the full number, not the separate code and phone parts.
        bundle.putString("mobile_no", binding.clPhone.getFullPhone())
        loginActivity.logEvent("login_attempts", bundle)
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    /**
     * Any change in validity also hides the error group.
     */
    override fun onValidPhone(hasValidPhone: Boolean) {
        binding.btnConfirm.isEnabled = hasValidPhone
        binding.gvError.visibility = View.GONE
    }
}
