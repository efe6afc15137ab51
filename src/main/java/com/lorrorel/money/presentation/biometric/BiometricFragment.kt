/*
 * Drives a settings screen with two switches that turn on or off the stored encrypted security PIN
 * and password. Each switch starts checked only when the session manager holds a saved encrypted
 * value and IV for it. Turning one on opens its verification dialog in setup mode, and that
 * dialog's callbacks decide the final switch state. Turning one off first needs a successful
 * biometric prompt, and only then is the saved value removed and the view model's biometrics
 * updated. Row clicks and direct presses go through the same two toggle methods.
 */
package com.lorrorel.money.presentation.biometric

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.money.databinding.FragmentBiometricBinding
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog
import com.lorrorel.money.presentation.biometric.verifySecurityPin.VerifySecurityPinDialog
import com.lorrorel.money.utils.BiometricUtils
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BiometricFragment :
    Hilt_BiometricFragment<FragmentBiometricBinding>(FragmentBiometricBinding::inflate) {
    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    val biometricsViewModel: BiometricsViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): BiometricFragment = BiometricFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied, so content stays clear of the navigation area.
        setUpEdgeToEdge(binding.clMain) { v, insets ->
            v.updatePadding(bottom = insets.bottom)
        }

        with(binding) {
            // These are set before any listener is attached, so restoring the saved state starts
            // no dialog or prompt.
            swSecurityCode.isChecked =
                biometricsViewModel.sessionManager.getSavedEncryptedPinAndIv() != null
            swPassword.isChecked =
                biometricsViewModel.sessionManager.getSavedEncryptedPasswordAndIv() != null
            // Only react to changes made by the user, not programmatic updates
            swSecurityCode.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // When the user presses it, the switch has already flipped, so the dialog or
                    // prompt callbacks must set it back if the user cancels.
                    toggleSecurityPin(isChecked)
                }
            }

            swPassword.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    togglePassword(isChecked)
                }
            }

            clForSecurityCode.setOnSingleClickListener {
                // The row passes the inverse of the current state but leaves the switch alone, so
                // the switch only changes through the callbacks below.
                toggleSecurityPin(!swSecurityCode.isChecked)
            }

            clForPassword.setOnSingleClickListener {
                togglePassword(!swPassword.isChecked)
            }
        }
    }

    fun togglePassword(isChecked: Boolean) {
        if (isChecked) {
            // A closed dialog leaves the switch off, and only a completed setup turns it on.
            VerifyPasswordDialog
                .newInstance(
                    isSetUpPin = true,
                    setUpCompleted = { binding.swPassword.isChecked = true },
                    onClickClose = { binding.swPassword.isChecked = false },
                ).show(childFragmentManager, "VerifyPasswordDialog")
        } else {
            // On success the password is removed using the session's fullPhone, and the switch
            // goes off. Closing the prompt turns the switch back on, since nothing was removed.
            BiometricUtils.showBiometricPrompt(
                this,
                onSuccess = {
                    biometricsViewModel.sessionManager.removeSavedEncryptedPasswordAndIv(biometricsViewModel.sessionManager.fullPhone)
                    biometricsViewModel.updateBiometrics()
                    binding.swPassword.isChecked = false
                },
                onClose = {
                    binding.swPassword.isChecked = true
                },
            )
        }
    }

    fun toggleSecurityPin(isChecked: Boolean) {
        if (isChecked) {
            // This works like the password branch, with its own dialog and tag.
            VerifySecurityPinDialog
                .newInstance(
                    isSetUpPin = true,
                    setUpCompleted = { binding.swSecurityCode.isChecked = true },
                    onClickClose = { binding.swSecurityCode.isChecked = false },
                ).show(childFragmentManager, "VerifySecurityPinDialog")
        } else {
            // On success the saved PIN is removed with no phone argument, unlike the password
            // branch.
            BiometricUtils.showBiometricPrompt(
                this,
                onSuccess = {
                    biometricsViewModel.sessionManager.removeSavedEncryptedPinAndIv()
                    biometricsViewModel.updateBiometrics()
                    binding.swSecurityCode.isChecked = false
                },
                onClose = {
                    binding.swSecurityCode.isChecked = true
                },
            )
        }
    }
}
