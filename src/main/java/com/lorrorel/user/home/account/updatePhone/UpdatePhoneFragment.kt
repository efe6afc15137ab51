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
import com.lorrorel.core.components.PhoneView
import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.components.otpVerificationMethods.OtpSelectionDialog
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.ActionType
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentUpdatePhoneBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class UpdatePhoneFragment :
    Hilt_UpdatePhoneFragment<FragmentUpdatePhoneBinding>(FragmentUpdatePhoneBinding::inflate),
    PhoneView.OnValidPhoneListener {

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    val updatePhoneViewModel: UpdatePhoneViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEdgeToEdge(binding.clMain) { _, _, _, _ -> }

        setUpLoading(updatePhoneViewModel)

        setUpSnackBar(binding.clMain, viewLifecycleOwner, updatePhoneViewModel.snackbarMessage)

        binding.clPhone.setOnCountryClickListener {
            openCountriesChoice()
        }
        binding.btnConfirm.setOnClickListener {
            submitPhoneNumber()
        }
        binding.clPhone.setOnValidPhoneListener(this)
        binding.clPhone.setPhone(updatePhoneViewModel.sessionManager.registeredCountryPhoneCode)
        // Focus and keyboard wait 500 ms after view creation. The delayed call can run after the
        // view is destroyed, so it goes through useSafeBinding.
        binding.clPhone.contactNumberEditTextView.postDelayed({
            useSafeBinding {
                binding.clPhone.contactNumberEditTextView?.requestFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.clPhone.contactNumberEditTextView, InputMethodManager.SHOW_IMPLICIT)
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
                hideLoading()

                // Read from the field when the OTP response arrives, not when the number was
                // submitted.
                val phone = binding.clPhone.fullPhoneNumber
                val bundle = bundleOf(
                    "phone" to phone,
                    "serverCode" to event.serverCode,
                    "actionType" to ActionType.UPDATE_PHONE.name,
                )
                safeNavigate(
                    destinationId = R.id.otpFragment,
                    bundle = bundle,
                    from = R.id.updatePhoneFragment,
                )
            } catch (e: Exception) {
                // Any exception while building the bundle or navigating shows the server_down
                // message on the phone field.
                binding.clPhone.requestFocus()
                binding.clPhone.errorMessage = updatePhoneViewModel.getStringResId(R.string.server_down)
            }
        })
    }

    private fun openAvailableOtpOptionDialog(otpOptions: ArrayList<OtpOption>) {
        // The dialog is given the session's registered code and number. The OTP request below uses
        // the view model's phone and countryPhoneCode instead.
        val otpDialog = OtpSelectionDialog.newInstance(
            updatePhoneViewModel.sessionManager.registeredCountryPhoneCode,
            updatePhoneViewModel.sessionManager.registeredPhoneNumber,
            otpOptions,
            object : OnOtpClickListener {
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

                // Email is not offered for this flow, so the click does nothing.
                override fun onClickOtpEmail() {}
            },
        )
        otpDialog.show(childFragmentManager, "OtpSelection")
    }

    private fun openCountriesChoice() {
        val navDirections = UpdatePhoneFragmentDirections.actionUpdatePhoneFragmentToCountriesFragment(false)
        safeNavigate(navDirections, from = R.id.updatePhoneFragment)
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    /**
     * clear() keeps the container usable if the fragment creates a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose(), anything added to the container is disposed at once.
        compositeDisposable.dispose()
    }

    private fun submitPhoneNumber() {
        // The national number and the country code are sent to checkPhone as separate values.
        val phone = binding.clPhone.phoneNumber
        val countryPhoneCode = binding.clPhone.countryCode
        updatePhoneViewModel.checkPhone(phone, countryPhoneCode)
    }

    override fun onValidPhone(hasValidPhone: Boolean) {
        // Confirm stays disabled until PhoneView reports a valid number.
        binding.btnConfirm.isEnabled = hasValidPhone
    }

    companion object {
        @JvmStatic
        fun newInstance(): UpdatePhoneFragment {
            return UpdatePhoneFragment()
        }
    }
}
