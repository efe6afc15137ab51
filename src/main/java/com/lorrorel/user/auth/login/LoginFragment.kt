/*
 * Collects a phone number, asks the shared LoginViewModel whether it is registered, and sends the
 * user to signup, password entry or a one-time-code flow depending on the answer. The view model
 * and LoginActivity are shared with the other auth screens. The activity holds the user being
 * built and the list of available OTP options. Input goes from PhoneView through goWithLogin into
 * checkUserRegister, and every answer comes back as an EventObserver event observed with
 * viewLifecycleOwner. The country code comes from an earlier choice, the country dialog, or the
 * device location resolved to an address.
 */
package com.lorrorel.user.auth.login

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.components.CountryDialog
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.LoginViewModel
import com.lorrorel.core.utils.AppLog
import com.lorrorel.user.databinding.FragmentLoginBinding
import com.lorrorel.user.models.OtpResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The confirm button is enabled only while PhoneView reports a valid phone, through onValidPhone.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginFragment :
    Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate), PhoneView.OnValidPhoneListener {
    @Inject
    lateinit var addressUtils: AddressUtils

    /**
     * Scoped to the activity, so countryCode and the pending responses outlive this fragment while
     * the user moves between auth screens.
     */
    val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * The getter casts on every access, so it throws if the fragment is detached or hosted by any
     * other activity.
     */
    val loginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views shared with the screen that navigates here animate into place with the
        // change_bound transition.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.change_bound)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpLoading(loginViewModel)
        // The bottom padding is the larger of the two values: with maxBottom 0 and a keyboard
        // inset of 800, the padding becomes 800.
        binding.clMain.setUpEdgeToEdge { v, insets, maxBottom ->
            v.updatePadding(bottom = maxBottom.coerceAtLeast(insets.bottom))
        }
        // The error group shown here is hidden again by onValidPhone on the next phone edit.
        loginViewModel.loginError.observe(viewLifecycleOwner, EventObserver { error ->
            binding.tvError.text = error.getErrorMessage(requireContext())
            binding.gvError.visibility = View.VISIBLE
        })

        // A country already chosen wins; the location observer is registered only when countryCode
        // is null. The location's country, once resolved, becomes the phone's country code.
        loginViewModel.countryCode?.let {
            binding.clPhone.setCountryCode(it)
        } ?: loginViewModel.liveLocation.observe(viewLifecycleOwner) {
            // The subscription is owned by the view model's disposable, not by the view, so the
            // address can arrive after the view is gone.
            loginViewModel.compositeDisposable.add(
                loginActivity.getAddressFromLocation(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ address ->
                        loginViewModel.countryUtils.findCountryByISOCode(address.countryCode)?.let { countryCode ->
                            loginViewModel.setCountryCode(countryCode)
                            // useSafeBinding covers the case where the view was destroyed before
                            // the address resolved.
                            useSafeBinding { clPhone.setCountryCode(countryCode) }
                        }
                    }) { throwable -> AppLog.handleException(TAG, throwable) }
            )
        }

        binding.clPhone.setOnCountryClickListener {
            // country selector
            CountryDialog.newInstance { countryCode ->
                loginViewModel.setCountryCode(countryCode)
                // Storing the choice in the view model as well lets goWithLogin read the country
                // name from it.
                binding.clPhone.setCountryCode(countryCode)
            }.show(childFragmentManager, "CountryDialog")
        }

        binding.btnContactSupport.setOnClickListener {
            loginActivity.lorrorelNavigation.goToZendeskRequestTicket(
                getString(com.lorrorel.core.R.string.btn_contact_support),
                arrayListOf()
            )
        }

        binding.btnConfirm.setOnClickListener {
            goWithLogin()
        }
        binding.clPhone.setOnValidPhoneListener(this)
        loginViewModel.loginCheckResponse.observe(
            viewLifecycleOwner,
            EventObserver {
                // The branch order sets precedence: an unregistered phone goes to signup before
                // the password flag is looked at.
                when {
                    // A phone that is not registered signs up.
                    !it.isRegistered -> {
                        view.findNavController()
                            .navigate(LoginFragmentDirections.actionLoginFragmentToSignupFragment())
                    }
                    // An account with a password signs in with it.
                    it.isPassword -> {
                        view.findNavController().navigate(R.id.navigation_enter_password, null, lorrorelNavOptions)
                    }
                    // Otherwise a code is sent on the channel picked among the account's options.
                    loginActivity.availableOtpOptions.isNotEmpty() -> {
                        // This branch stays on the screen, so the button's loading state is
                        // cleared here.
                        hideLoading()
                        loginActivity.hideKeyboard()
                        ChooseOtpOptionDialog.newInstance(
                            subTitle = getString(R.string.auth_sub_title_select_a_otp_method),
                            onOtpClickListener = AvailableOtpClickListener(this),
                            otpOptions = loginActivity.availableOtpOptions
                        ).show(childFragmentManager, "ChooseOtpOptionDialog")
                    }
                    else -> loginViewModel.showErrorMsg(getString(R.string.text_otp_not_available))
                }
            }
        )
        loginViewModel.resetPasswordOtpOptionsResponse.observe(
            viewLifecycleOwner,
            EventObserver { options ->
                // The options are stored on the activity first, so the dialog reads back the
                // updated list. The option picked in the dialog comes back through sendResetPasswordOtp.
                loginActivity.updateAvailableOtpOptions(options.getOtpOptions())
                ChooseOtpOptionDialog.newInstance(
                    getString(R.string.auth_title_choose_otp_verification_method_for_reset_password),
                    getString(R.string.auth_sub_title_select_a_otp_method),
                    ResendOtpClickListener(this),
                    loginActivity.availableOtpOptions
                ).show(childFragmentManager, "ChooseOtpOptionDialog")
            }
        )
        // A false value is ignored, so nothing is shown.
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
                // A failed response shows its message and leaves the user on the login screen.
                if (it.isSuccess) {
                    // log event otp requested
                    loginActivity.logEvent("otp_requested", Bundle())
                    // true marks the verification as a reset-password code.
                    openOtpScreen(it, true)
                } else {
                    loginViewModel.showErrorMsg(ErrorResponse(message = it.message))
                }
            }
        )
        loginViewModel.getOtpResponse.observe(
            viewLifecycleOwner,
            EventObserver { otpResponse ->
                hideLoading()
                // A sent code opens its verification; a failure shows the error on this screen.
                if (otpResponse.isSuccess) {
                    // log event otp requested
                    loginActivity.logEvent("otp_requested", Bundle())
                    openOtpScreen(otpResponse, false)
                } else {
                    // errorMessage takes precedence over message when both are present.
                    binding.tvError.text = otpResponse.errorMessage ?: otpResponse.message
                    binding.gvError.visibility = View.VISIBLE
                }
            }
        )
        // The 500 ms delay lets the view settle before the keyboard opens. useSafeBinding skips
        // the call if the view is destroyed within that time.
        binding.clPhone.getContactNumberEditTextView().postDelayed(
            {
                useSafeBinding {
                    requireActivity().showKeyboard(clPhone.getContactNumberEditTextView())
                }
            },
            500
        )
    }

    /**
     * Opens OTP verification for the channel the code went to, with the account's options for a
     * resend and the code's expiry delay.
     */
    private fun openOtpScreen(otpResponse: OtpResponse, isResetPassword: Boolean) {
        // These keys and value types are what the verification destination receives. The resend
        // options come from the activity, not from the response.
        binding.root.findNavController().navigate(
            R.id.navigation_otp_verification,
            bundleOf(
                "is_reset_password" to isResetPassword,
                "otp_option" to otpResponse.otpOption,
                "available_otp_options" to loginActivity.availableOtpOptions,
                "otp_expiry_time" to otpResponse.otpExpiryDelay
            ),
            lorrorelNavOptions
        )
    }

    /**
     * Receives an option picked in the reset-password dialog and requests a code for the
     * activity's user; the answer arrives in the getResetPasswordOtpResponse observer.
     */
    fun sendResetPasswordOtp(option: OtpOption) {
        loginViewModel.getResetPasswordOtp(loginActivity.user, option)
    }

    fun goWithLogin() {
        // The field's value is split into calling code and local number.
        val (countryPhoneCode, phoneNumber) = binding.clPhone.getCountryCodeAndPhone()
        loginActivity.user.apply {
            this.countryPhoneCode = countryPhoneCode
            this.phone = phoneNumber

            // A country chosen earlier in the view model wins; otherwise the name is looked up
            // from the calling code, and it stays null if neither gives a country.
            this.country =
                loginViewModel.countryCode?.countryName ?: loginViewModel.countryUtils.findCountryByCallingCode(
                    this.countryPhoneCode
                )?.countryName
        }
        // The user must be fully filled before this call; the answer returns through the
        // loginCheckResponse observer.
        loginViewModel.checkUserRegister(loginActivity.user)

        // log event login triggered
        val bundle = Bundle()
        // The full phone from the field is logged, not the split parts stored on the user.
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
     * Every validity change also clears any visible error.
     */
    override fun onValidPhone(hasValidPhone: Boolean) {
        binding.btnConfirm.isEnabled = hasValidPhone
        binding.gvError.visibility = View.GONE
    }
}
