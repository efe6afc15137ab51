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

import com.lorrorel.core.R
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.OrderDetailsActivity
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
        // The callback is added disabled and tied to this fragment's lifecycle, so back presses
        // are not intercepted here.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoading(emailViewModel)

        binding.clMain.setUpEdgeToEdge { toggleSystemBars() }
        binding.toolbar.postSafe { showHelpsheet() }
        binding.toolbar.setNavigationOnClickListener { CommonEvents.logOutUserEvent(true) }
        emailViewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                // A message containing "domain" opens the OTP screen with an empty email instead
                // of showing an error.
                if (it.contains("domain")) onValidateEmail()
                else showErrorMsg(it)
            }
        )

        binding.btnConfirm.setOnClickListener { checkEmail() }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                useSafeBinding {
                    // An empty field uses the regular font and typed text uses semi-bold.
                    binding.etEmail.typeface =
                        if (s?.toString().isNullOrEmpty()) FontCache.get(R.font.regular, requireContext())
                        else FontCache.get(R.font.semi_bold, requireContext())

                    val email = s?.toString()?.trim() ?: ""
                    // The input is trimmed before matching, so empty or malformed input keeps
                    // confirm disabled.
                    binding.btnConfirm.isEnabled = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                }
            }
        })

        binding.btnSkip.setOnSingleClickListener {
            if (requireActivity() is HomeActivity) {
                FragmentHelper.pushNonRootForStackWithAnimation(
                    requireActivity(),
                    HomePagerFragment.newInstance(),
                    TAG
                )
            } else if (requireActivity() is OrderDetailsActivity) {
                // Inside OrderDetailsActivity, skipping acts like a back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

        }

        emailViewModel.checkEmailResponse.observe(viewLifecycleOwner, EventObserver {
            // Only this path passes the checked email on to OTP verification.
            onValidateEmail(it.email)
        })

        requireActivity().showKeyboard(binding.etEmail)
    }

    private fun onValidateEmail(email: String = "") {
        requireActivity().navigateTo(VerifyOTPActivity::class.java) {
            extras = bundleOf(
                AppConstants.EXTRA_VERIFY_OTP_DATA to VerifyData(
                    verifyFor = AppConstants.VERIFY_OTP_FOR_EMAIL,
                    email = email
                ),
                AppConstants.EXTRA_SCREEN_TYPE to AppConstants.ValidateScreenType.VALIDATE_EMAIL
            )

        }

        // The host activity is closed after navigating, so going back from OTP verification does
        // not return to this screen.
        requireActivity().finish()

    }

    private fun checkEmail() {
        emailViewModel.checkEmailAddress(binding.etEmail.getInputValue())
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }


}
