/*
 * Sign-up screen that asks for an e-mail address and enables Confirm only once the trimmed text
 * matches Android's e-mail pattern. Confirm copies the address into the host LoginActivity's user,
 * or into a fresh User, and asks ValidateEmailViewModel to check it. A successful check, or a
 * snackbar message mentioning "domain", navigates to OTP verification for the e-mail option. While
 * the check runs, progress shows on the Confirm button through the overridden showLoading and
 * hideLoading. The toolbar's navigation logs out, Skip leaves the flow depending on the host
 * activity, and a help bottom sheet is queued as the screen opens.
 */
package com.lorrorel.user.auth.validateEmail

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.User
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.databinding.FragmentValidateEmailBinding
import com.lorrorel.user.home.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ValidateEmailFragment : Hilt_ValidateEmailFragment<FragmentValidateEmailBinding>(
    FragmentValidateEmailBinding::inflate
) {

    private val emailViewModel by viewModels<ValidateEmailViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() = ValidateEmailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoading(emailViewModel)

        // Only the top and bottom padding follow the system insets; the left and right padding are
        // kept from the layout.
        setUpEdgeToEdge(binding.clMain) { v, insets -> v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom) }
        binding.toolbar.postSafe { showHelpsheet() }
        // Leaving the sign-up's e-mail step logs the new user out.
        binding.toolbar.setNavigationOnClickListener { (requireActivity() as BaseActivity).lorrorelNavigation.goToLogout() }
        emailViewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                // The match is case-sensitive, so "Invalid domain" navigates but "Domain" does
                // not; this path passes no expiry time, so otp_expiry_time is null.
                if (it.msg.contains("domain")) onValidateEmail()
                else binding.root.showSnackBar(it)
            }
        )

        // Unlike Skip, Confirm uses a plain click listener, so quick repeated taps can each start
        // a check.
        binding.btnConfirm.setOnClickListener { checkEmail() }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                useSafeBinding {
                    // The hint-like regular font is used while the field is empty, and semi-bold
                    // once it has text.
                    binding.etEmail.typeface =
                        if (s?.toString().isNullOrEmpty()) FontCache.get(R.font.regular, requireContext())
                        else FontCache.get(R.font.semi_bold, requireContext())

                    val email = s?.toString()?.trim() ?: ""
                    binding.btnConfirm.isEnabled = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                }
            }
        })

        binding.btnSkip.setOnSingleClickListener {
            // When the host is any other activity, Skip does nothing.
            if (requireActivity() is HomeActivity) {
                (requireActivity() as HomeActivity).goToMenu(com.lorrorel.user.R.id.navigation_app_home)
            } else if (requireActivity() is OrderDetailsActivity) {
                // Inside order details, Skip behaves like a back press and leaves this screen.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

        }

        emailViewModel.checkEmailResponse.observe(viewLifecycleOwner, EventObserver {
            // Only an accepted e-mail goes on to OTP verification, with the code's expiry delay.
            if (it?.isSuccess == true) onValidateEmail(it.otpExpiryDelay)
        })

        // The keyboard opens on the e-mail field straight away, so the user can type without
        // tapping it.
        requireActivity().showKeyboard(binding.etEmail)
    }

    /**
     * Opens OTP verification for the e-mail option, neither a password reset nor a new device.
     */
    private fun onValidateEmail(otpExpiryTime: String? = null) {
        // Both flags are false because this step belongs to sign-up, not to password reset or a
        // new-device login.
        findNavController().navigate(
            com.lorrorel.user.R.id.navigation_otp_verification,
            bundleOf(
                "is_reset_password" to false,
                "is_new_device" to false,
                "otp_option" to OtpOption.EMAIL,
                "otp_expiry_time" to otpExpiryTime
            )
        )
    }

    /**
     * The signing-up user carries the e-mail on to the OTP step, which validates the code for it.
     */
    private fun checkEmail() {
        // Outside LoginActivity, the User sent holds only the e-mail, with no other sign-up
        // fields.
        val user = (requireActivity() as? LoginActivity)?.user ?: User()
        user.email = binding.etEmail.text.toString().trim()
        emailViewModel.checkEmail(user)
    }

    /**
     * Tells, as the screen opens, why an e-mail is asked for: it secures the account.
     */
    private fun showHelpsheet() {
        DialogBottomSheet.newInstance(
            image = com.lorrorel.user.R.drawable.ic_auth_verify_email,
            title = getString(com.lorrorel.user.R.string.account_link_an_email_to_secure_account),
            isCancellable = true,
            isShowCancelIcon = true
        ).show(childFragmentManager, "pop_up_dialog")
    }

    override fun showLoading() {
        // Progress is drawn inside the Confirm button instead of by the base fragment's handling.
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }


}
