/*
 * Takes the new PIN twice and enables confirming only when both entries match, then sends them
 * with the code arguments to ChangePinViewModel.resetPin. pin and confirmPin read the fields again
 * on each access, so the watcher, the click handler and the request all see the current text. The
 * resetPinResponse observer ends the flow: on success it clears the recovery flag and pops back,
 * and on failure it shows the error under the fields.
 */
package com.lorrorel.user.home.changePin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentChangePinBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The last step of the PIN recovery (settings, recover PIN): the new money PIN twice, sent with the
 * one-time code ("otp", "otp_option") that the code screen hands on. Back to the settings once done.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChangePinFragment : Hilt_ChangePinFragment<FragmentChangePinBinding>(FragmentChangePinBinding::inflate) {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    val changePinViewModel: ChangePinViewModel by viewModels()

    /**
     * Trimmed, and empty when the field has no text, so spaces typed around a PIN do not count
     * toward its length.
     */
    private val pin: String
        get() = binding.etNewPin.text?.toString()?.trim().orEmpty()

    private val confirmPin: String
        get() = binding.etConfNewPin.text?.toString()?.trim().orEmpty()

    /**
     * Only pin's length is checked; the equality test then holds confirmPin to the same four
     * characters.
     */
    private fun hasBothPinValid(): Boolean = pin.length == 4 && pin == confirmPin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No screenshots while the PIN fields are shown; cleared in onDestroyView.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setUpEdgeToEdge(binding.clRoot) { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
        setUpLoading(changePinViewModel)
        binding.clRoot.setUpSnackBar(viewLifecycleOwner, changePinViewModel.snackbarMessage)

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both fields share this watcher, so an edit in either one re-evaluates the
                // button.
                binding.btnConfirm.isEnabled = hasBothPinValid()
                // A mismatch shows once the confirmation is as long as the PIN.
                binding.tvError.isVisible = confirmPin.length >= pin.length && confirmPin.isNotEmpty() && pin != confirmPin
                // The text is set again on every edit, which replaces any server message shown
                // after a failed request.
                binding.tvError.text = getString(R.string.gmoney_error_pin_and_confirmed_pin_are_not_matched)
            }
        }
        binding.etNewPin.addTextChangedListener(watcher)
        binding.etConfNewPin.addTextChangedListener(watcher)
        // The button starts disabled and the error hidden, until the first edit runs the watcher.
        binding.btnConfirm.isEnabled = false
        binding.tvError.isVisible = false

        binding.btnConfirm.setOnClickListener {
            // Guards the request in case a click arrives while the entries do not match.
            if (!hasBothPinValid()) return@setOnClickListener
            val args = arguments
            // If there is no arguments bundle, null is sent for both the code and its option
            // rather than failing here.
            changePinViewModel.resetPin(
                args?.getString("otp"),
                args?.let { BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java) },
                pin,
                confirmPin,
            )
        }

        changePinViewModel.resetPinResponse.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // The recovery requirement is cleared only on success.
                preferenceHelper.setHasRequiredPinRecovery(false)
                changePinViewModel.showSuccessMsg(response.message.orEmpty())
                // inclusive is false, so the settings destination stays and every screen above it
                // is popped.
                findNavController().popBackStack(R.id.navigation_app_settings, false)
            } else {
                binding.tvError.isVisible = true
                // A null server message falls back to a text picked by the error code.
                binding.tvError.text = response.message ?: changePinViewModel.getErrorMsg(response.errorCode)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
