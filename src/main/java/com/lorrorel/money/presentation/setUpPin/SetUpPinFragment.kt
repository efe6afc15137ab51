package com.lorrorel.money.presentation.setUpPin

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.money.R
import com.lorrorel.money.databinding.FragmentSetUpPinBinding
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SetUpPinFragment : Hilt_SetUpPinFragment<FragmentSetUpPinBinding>(FragmentSetUpPinBinding::inflate) {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * A null field reads as "", so length checks see 0.
     */
    private val pin: String
        get() = binding.etPin.text?.toString()?.trim() ?: ""

    private val confirmPin: String
        get() = binding.etConfirmPin.text?.toString()?.trim() ?: ""

    private val setUpPinViewModel: SetUpPinViewModel by viewModels()

    private fun hasBothPinValid(): Boolean {
        // Both values are trimmed first. "1234" and "1234" pass; "123" and "123" fail, as do
        // "1234" and "1243".
        return pin.length == 4 && pin == confirmPin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            return@addCallback
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // FLAG_SECURE is set on the activity's window, so it is cleared here when this view goes
        // away; otherwise every later screen in the activity would stay blocked from screenshots
        // and recordings.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks screenshots and screen recording while the PIN fields are shown. It is paired
        // with the clear in onDestroyView.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The bottom padding never shrinks below the layout's own starting value, even when the
        // system inset is smaller.
        setUpEdgeToEdge(binding.clMain) { view, insets, initialBottom ->
            view.updatePadding(top = insets.top, bottom = maxOf(initialBottom, insets.bottom))
        }

        setUpLoading(setUpPinViewModel)

        binding.gvTerms.isVisible = arguments?.getBoolean("is_from_migration") ?: false

        binding.etPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                updateConfirmButtonState()
                binding.tvError.isVisible = false
            }
        })

        binding.etConfirmPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                updateConfirmButtonState()
                binding.tvError.isVisible = false

                // With pin "1234", confirm "12" shows no error yet, while confirm "1235" shows
                // one.
                if (!TextUtils.equals(pin, confirmPin)) {
                    // Show error only when the confirmPin's length is greater than or equal to pin's length and the two pins are not matched
                    if (confirmPin.length >= pin.length && !hasBothPinValid()) {
                        binding.tvError.isVisible = true
                        binding.tvError.text = getString(R.string.gmoney_error_pin_and_confirmed_pin_are_not_matched)
                    }
                }
            }
        })

        binding.btnConfirm.setOnClickListener {
            clearFocus()
            createPin()
        }
        binding.btnSeeTerms.setOnClickListener {
            setFragmentResult("open_lorrorel_money_terms_of_services", bundleOf())
        }
        binding.cbTerms.setOnCheckedChangeListener { _, _ ->
            updateConfirmButtonState()
        }

        // The saved PIN is read again from etPin when the response arrives, not taken from the
        // response.
        setUpPinViewModel.createPinResponse.observe(viewLifecycleOwner, EventObserver {
            // Save user's pin after we have successfully created the pin (the view model stored it
            // in the session already; the host reloads the account when it comes back).
            setUpPinViewModel.sessionManager.updatePaymentPin(pin)

            if (arguments?.getBoolean("is_from_payment") == true) {
                // The user comes from the payment screen
                setFragmentResult("started_kyc", bundleOf())
                // This result goes to the activity's fragment manager, whose host opens the KYC
                // form. "started_kyc" above goes to this fragment's parent manager, so each
                // reaches different listeners.
                requireActivity().supportFragmentManager.setFragmentResult("start_kyc", bundleOf())
            } else {
                // Here the user comes from the Kyc flow or come to the Pin flow,
                // so we go back to the Home Screen, dropping the screens above it.
                lorrorelNavigation.goToHomeActivity(clearTask = true)
            }

        })
        setUpPinViewModel.snackbarMessage.observe(viewLifecycleOwner, EventObserver {
            // A null or empty message counts as success. Any other message leaves the loading
            // state and this screen as they are.
            val isMissionAccomplished = it.msg.isNullOrEmpty()
            if (isMissionAccomplished) {
                hideLoading()
                findNavController().navigateUp()
            }
        })

        // Make EditText be focused automatically and display soft-keyboard
        requireActivity().showKeyboard(binding.etPin)
    }

    private fun clearFocus() {
        binding.etPin.clearFocus()
        binding.etConfirmPin.clearFocus()
    }

    private fun createPin() {
        // The migration OTP, its channel and the password come from the screen that opened this one.
        setUpPinViewModel.migrateUserToLorrorelMoney(
            pin,
            arguments?.getString("otp"),
            arguments?.let { BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java) },
            arguments?.getString("password")
        )
    }

    private fun updateConfirmButtonState() {
        useSafeBinding {
            binding.btnConfirm.isEnabled = hasBothPinValid() && binding.cbTerms.isChecked
        }
    }

    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    companion object {
        const val SECURITY_PIN_DIALOG = "security_pin_dialog"

        @JvmStatic
        fun newInstance() = SetUpPinFragment()

    }
}
