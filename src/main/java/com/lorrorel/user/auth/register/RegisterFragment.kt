/*
 * Collects the names, gender and terms consent into the activity's shared user object and sends
 * that object to RegisterViewModel. When the register response arrives, the fragment stores the
 * registration, logs a sign_up event and navigates on. The confirm button stays disabled until
 * isValid holds, and each text edit and checkbox change checks it again. The gender dialog writes
 * its choice into the same user object, which the confirm click then submits.
 */
package com.lorrorel.user.auth.register

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.components.ChooseGenderDialog
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.databinding.FragmentRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Sign-up: the new user's first and last name, gender and the accepted terms. The account is
 * created for the phone already verified in LoginActivity's user.
 */
@AndroidEntryPoint(BaseFragment::class)
class RegisterFragment : Hilt_RegisterFragment<FragmentRegisterBinding>(FragmentRegisterBinding::inflate) {

    /**
     * viewModels() scopes the model to this fragment, so its response is observed only here.
     */
    val registerViewModel: RegisterViewModel by viewModels()

    /**
     * Casts the host; if any other activity hosts this fragment, the cast throws
     * ClassCastException.
     */
    val loginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    /** Both names are given and the terms accepted. */
    val isValid: Boolean
        get() = binding.etFirstName.text.isNotBlank() && binding.etLastName.text.isNotBlank() &&
            binding.cbTerms.isChecked

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoading(registerViewModel)
        // Sets the starting state once, because the listeners below react only to later changes.
        binding.btnConfirm.isEnabled = isValid
        binding.etFirstName.doAfterTextChanged { binding.btnConfirm.isEnabled = isValid }
        binding.etLastName.doAfterTextChanged { binding.btnConfirm.isEnabled = isValid }
        binding.cbTerms.setOnCheckedChangeListener { _, _ -> binding.btnConfirm.isEnabled = isValid }
        binding.btnSeeTerms.setOnClickListener { loginActivity.lorrorelNavigation.showTermsAndConditions() }
        binding.tvGender.setOnClickListener {
            ChooseGenderDialog.newInstance(loginActivity.user.gender) { updateGenderDetails(it) }
                .show(childFragmentManager, ChooseGenderDialog.TAG)
        }
        binding.btnConfirm.setOnClickListener {
            // The names are trimmed before they are saved. isValid has already rejected blank
            // input, so each name keeps at least one character.
            loginActivity.user.firstName = binding.etFirstName.text.toString().trim()
            loginActivity.user.lastName = binding.etLastName.text.toString().trim()
            registerViewModel.userRegister(loginActivity.user)
        }

        registerViewModel.registerResponse.observe(viewLifecycleOwner, EventObserver { response ->
            loginActivity.preferenceHelper.putRegistrationData(response)
            // When the arguments hold no OTP option, the channel is empty and the
            // signup_otp_channel key is left out of the event.
            val otpOption = arguments?.let { BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java) }
            // Locale.ROOT keeps the lowercasing the same whatever the device language is.
            val otpChannel = (otpOption?.name ?: "").lowercase(Locale.ROOT)
            val bundle = Bundle()
            bundle.putString("user_id", loginActivity.preferenceHelper.getUserUniqueId())
            if (otpChannel.isNotEmpty()) bundle.putString("signup_otp_channel", otpChannel)
            loginActivity.logEvent("sign_up", bundle)
            // A mobile money migration goes on to the PIN setup, other sign-ups to email validation.
            if (response.migrateToMobileMoney) {
                // The PIN setup screen receives the user's password in its arguments.
                findNavController().navigate(
                    R.id.navigation_set_up_pin,
                    bundleOf("password" to loginActivity.user.password),
                    lorrorelNavOptions
                )
            } else {
                findNavController().navigate(R.id.navigation_validate_email, null, lorrorelNavOptions)
            }
        })
    }

    fun updateGenderDetails(gender: String) {
        // Stored on the shared user, so the next confirm sends it, and the dialog gets it back the
        // next time it opens.
        loginActivity.user.gender = gender
        binding.tvGender.text = gender
    }
}
