/*
 * Lets the user enter a new phone number and confirm it by one-time code. Confirm sends the
 * country code and number to the view model's phone check. A check response with options opens a
 * dialog, and choosing SMS or WhatsApp requests a code through the view model. The code response
 * then navigates to the verification screen. Both steps read the view model's phone and
 * countryPhoneCode, so the check has to finish before a code is requested.
 */
package com.lorrorel.user.home.account.updatePhone

import com.lorrorel.core.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.components.ChooseOtpOptionDialog
import com.lorrorel.core.components.CountryDialog
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentUpdatePhoneBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Hilt generates Hilt_UpdatePhoneFragment as a subclass of BaseFragment, and injected fields are
 * set when the fragment attaches, before onViewCreated runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class UpdatePhoneFragment :
    Hilt_UpdatePhoneFragment<FragmentUpdatePhoneBinding>(FragmentUpdatePhoneBinding::inflate),
    PhoneView.OnValidPhoneListener {

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Scoped to this fragment, so the checked phone and country code survive configuration
     * changes.
     */
    val updatePhoneViewModel: UpdatePhoneViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEdgeToEdge(binding.clMain) { _, _, _ -> }

        setUpLoading(updatePhoneViewModel)

        binding.clMain.setUpSnackBar(viewLifecycleOwner, updatePhoneViewModel.snackbarMessage)

        binding.clPhone.setOnCountryClickListener {
            openCountriesChoice()
        }
        binding.btnConfirm.setOnClickListener {
            submitPhoneNumber()
        }
        binding.clPhone.setOnValidPhoneListener(this)
        // Prefills the phone view from the session's registeredCountryPhoneCode.
        binding.clPhone.setPhone(updatePhoneViewModel.sessionManager.registeredCountryPhoneCode)
        // The view can be destroyed before the 500 ms delay ends, so the block runs through
        // useSafeBinding rather than touching binding directly.
        binding.clPhone.getContactNumberEditTextView().postDelayed({
            useSafeBinding {
                binding.clPhone.getContactNumberEditTextView().requestFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT is only a request, so the keyboard may stay hidden.
                imm.showSoftInput(binding.clPhone.getContactNumberEditTextView(), InputMethodManager.SHOW_IMPLICIT)
            }
        }, 500)
        updatePhoneViewModel.checkPhoneResponse.observe(
            viewLifecycleOwner,
            EventObserver { checkPhoneResponse ->
                val otpOptions = checkPhoneResponse.getOtpOptions() ?: return@EventObserver
                openAvailableOtpOptionDialog(otpOptions)
            },
        )

        updatePhoneViewModel.getOtpResponse.observe(viewLifecycleOwner, EventObserver { event ->
            try {
                // Runs first so the confirm button stops loading whether navigation succeeds or
                // throws.
                hideLoading()

                // The phone and country code are the ones the check was made for. The chosen
                // option and the expiry come from this response.
                val phone = updatePhoneViewModel.phone
                val bundle = bundleOf(
                    "phone" to phone,
                    "country_phone_code" to updatePhoneViewModel.countryPhoneCode,
                    "otp_option" to event.otpOption,
                    "available_otp_options" to updatePhoneViewModel.getAvailableOtpOptions(),
                    "otp_expiry_time" to event.otpExpiryDelay,
                )
                findNavController().navigate(
                    R.id.navigation_account_otp_verification,
                    bundle,
                    lorrorelNavOptions,
                )
            } catch (e: Exception) {
                // Any exception while building the bundle or navigating shows the server_down
                // message.
                binding.clPhone.requestFocus()
                updatePhoneViewModel.showErrorMsg(getString(R.string.server_down))
            }
        })
    }

    /**
     * An empty otpOptions list is still passed on to the dialog unchanged.
     */
    private fun openAvailableOtpOptionDialog(otpOptions: ArrayList<OtpOption>) {
        // The dialog shows its default title and message. The OTP request below uses the view
        // model's phone and countryPhoneCode, set by the phone check.
        val otpDialog = ChooseOtpOptionDialog.newInstance(
            otpOptions = otpOptions,
            onOtpClickListener = object : OnOtpClickListener {
                override fun onClickOtpSms() {
                    updatePhoneViewModel.getUpdatedPhoneOtp(
                        updatePhoneViewModel.phone,
                        updatePhoneViewModel.countryPhoneCode,
                        OtpOption.SMS,
                    )
                }

                override fun onClickOtpWhatsapp() {
                    updatePhoneViewModel.getUpdatedPhoneOtp(
                        updatePhoneViewModel.phone,
                        updatePhoneViewModel.countryPhoneCode,
                        OtpOption.WHATSAPP,
                    )
                }

                override fun onClickOtpEmail() {}
            },
        )
        otpDialog.show(childFragmentManager, "OtpSelection")
    }

    private fun openCountriesChoice() {
        // The chosen code only updates the phone view. The view model sees it when Confirm is
        // pressed.
        CountryDialog.newInstance { countryCode ->
            binding.clPhone.setCountryCode(countryCode)
        }.show(childFragmentManager, "CountryDialog")
    }

    /**
     * Loading for this screen is shown as the confirm button's own spinner rather than a separate
     * overlay.
     */
    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun submitPhoneNumber() {
        // The pair gives the country code first and the phone second, but checkUpdatedPhone takes
        // the phone first. Keep the order in both places.
        val (countryPhoneCode, phone) = binding.clPhone.getCountryCodeAndPhone()
        updatePhoneViewModel.checkUpdatedPhone(phone, countryPhoneCode)
    }

    override fun onValidPhone(hasValidPhone: Boolean) {
        // Confirm is enabled only while the phone view reports a valid number, so
        // submitPhoneNumber never runs on input it rejected.
        binding.btnConfirm.isEnabled = hasValidPhone
    }

    companion object {
        @JvmStatic
        fun newInstance(): UpdatePhoneFragment {
            // No arguments bundle is set; the fragment reads its starting phone from the session
            // instead.
            return UpdatePhoneFragment()
        }
    }
}
