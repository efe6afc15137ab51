/*
 * Lets the user enter a new email address and request a verification code for it. The field is
 * prefilled from PreferenceHelper. Each edit re-checks the address and enables Confirm only for a
 * valid change, and Confirm passes the trimmed text to UpdateEmailViewModel.validateEmail. When
 * the view model posts validateEmailResponse, the fragment navigates to the code-verification
 * screen. Loading is drawn inside the Confirm button.
 */
package com.lorrorel.user.home.account.updateEmail

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentUpdateEmailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint(BaseFragment::class)
class UpdateEmailFragment :
    Hilt_UpdateEmailFragment<FragmentUpdateEmailBinding>(FragmentUpdateEmailBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance() =
                UpdateEmailFragment()
    }

    private val updateEmailViewModel: UpdateEmailViewModel by viewModels()

    @Inject lateinit var preferenceHelper: PreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoading(updateEmailViewModel)
        // Bottom padding is the larger of the base padding and the bottom inset: a base of 24 with
        // an inset of 48 gives 48, and with no inset it stays 24.
        setUpEdgeToEdge(binding.clMain) { v, insets, baseBottom ->
            v.updatePadding(bottom = max(baseBottom, insets.bottom))
        }
        binding.clMain.setUpSnackBar(viewLifecycleOwner, updateEmailViewModel.snackbarMessage)
        binding.btnConfirm.setOnClickListener {
            updateEmailViewModel.validateEmail(email)
        }
        // Shown only when a stored address exists and is not yet verified; a null or empty stored
        // address hides it.
        binding.tvEmailUnVerified.visibility =
                if (!preferenceHelper.getEmail().isNullOrEmpty() && !preferenceHelper.isEmailVerified()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        binding.etEmail.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        useSafeBinding {
                            // Checks the raw, untrimmed text, so a field holding only spaces still
                            // gets the semi-bold font while the button stays disabled.
                            if (s?.toString()?.isNotEmpty() == true) {
                                binding.etEmail.typeface =
                                        FontCache.get(com.lorrorel.core.R.font.semi_bold, requireContext())
                            } else {
                                binding.etEmail.typeface =
                                        FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
                            }
                            binding.btnConfirm.isEnabled = isValidEmailForChange()
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }
        )
        // The watcher is attached first so that this prefill runs afterTextChanged and sets the
        // font and button state. For example, a verified stored address leaves Confirm disabled
        // until it is edited.
        binding.etEmail.setText(preferenceHelper.getEmail())
        requireActivity().showKeyboard(binding.etEmail)
        updateEmailViewModel.validateEmailResponse.observe(viewLifecycleOwner, EventObserver {
            // The code screen's arguments: the channel the code went to, its expiry and the new
            // address (the field's current trimmed text as read when the response arrives).
            val bundle = Bundle()
            bundle.putSerializable("otp_option", it.otpOption ?: OtpOption.EMAIL)
            // These fallbacks apply when the response leaves the channel or the expiry null.
            bundle.putString("otp_expiry_time", it.otpExpiryDelay ?: "10 Minutes")
            bundle.putString("email", email)
            findNavController().navigate(R.id.action_updateEmailFragment_to_verifyUpdateEmailFragment, bundle)
        })
    }

    // The already verified current email does not count as a change
    private fun isValidEmailForChange(): Boolean {
        // An unchanged but unverified stored address may be submitted again, which lets the user
        // re-request verification for it.
        if (email == preferenceHelper.getEmail() && preferenceHelper.isEmailVerified()) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Trimmed so that surrounding spaces neither fail the pattern check nor count as a change;
     * null text reads as an empty string, which fails the pattern.
     */
    private val email: String
        get() = binding.etEmail.text?.toString()?.trim() ?: ""

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }
}
