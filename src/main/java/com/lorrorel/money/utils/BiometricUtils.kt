package com.lorrorel.money.utils

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.lorrorel.core.SessionManager
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.money.R

object BiometricUtils {

    /**
     * These are fragment tags for the sheets shown on the child fragment manager.
     * ERROR_NEW_BIOMETRIC tags the sheet shown after a new enrollment.
     */
    const val ERROR_NEW_BIOMETRIC = "error_new_biometric"
    /**
     * This tags the "enable biometric on device" sheet shown by handleBiometricError.
     */
    const val ERROR_BIOMETRIC = "error_biometric"

    /**
     * Handles biometric errors by showing appropriate UI and optionally navigating to settings.
     *
     * @param fragment The Fragment that is requesting the biometric authentication
     * @param errorCode The error code from BiometricPrompt
     */
    fun handleBiometricError(
        fragment: Fragment,
        errorCode: Int
    ) {
        // Only ERROR_NO_BIOMETRICS shows a sheet. Every other code returns without any UI.
        when (errorCode) {
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                DialogBottomSheet.newInstance(
                    image = R.drawable.gmoney_ic_enroll_biometrics,
                    title = fragment.getString(R.string.gmoney_title_enable_biometric_on_device),
                    message = fragment.getString(R.string.gmoney_msg_enable_biometric_on_device_to_use_in_app),
                    enable = fragment.getString(R.string.gmoney_btn_go_to_settings),
                    onClickEnable = { SecurityUtils.promptEnrollBiometric(fragment.requireActivity()) }
                ).show(fragment.childFragmentManager, ERROR_BIOMETRIC)
            }
            else -> {
            }
        }
    }

    /**
     * Shows the biometric prompt for authentication.
     *
     * @param fragment The Fragment that is requesting the biometric authentication
     * @param onSuccess Callback when authentication succeeds
     * @param onClose Callback when the prompt is closed
     */
    fun showBiometricPrompt(
        fragment: Fragment,
        onSuccess: () -> Unit,
        onClose: () -> Unit
    ) {
        SecurityUtils.showBiometricPrompt(
            fragment = fragment,
            title = fragment.getString(R.string.gmoney_auth_title_fingerprint),
            subtitle = fragment.getString(R.string.gmoney_auth_verify_fingerprint),
            negativeButtonText = fragment.getString(com.lorrorel.core.R.string.text_cancel),
            onSuccess = { onSuccess() },
            onClose = onClose
        )
    }

    /**
     * Shows password verification flow with biometric authentication if available.
     *
     * @param fragment The Fragment that is requesting the password verification
     * @param sessionManager The SessionManager instance
     * @param fullPhone The user's phone number
     * @param onSuccess Callback when password is obtained successfully
     * @param usePassword Callback when user chooses to use password instead
     * @param goToSetUp Callback when user needs to set up biometrics
     */
    fun showPasswordVerification(
        fragment: Fragment,
        sessionManager: SessionManager,
        fullPhone: String? = null,
        onSuccess: (password: String) -> Unit,
        usePassword: () -> Unit,
        goToSetUp: () -> Unit,
    ) {
        val savedPassword = sessionManager.getSavedEncryptedPasswordAndIv(fullPhone)

        // A null result means nothing is stored for biometric unlock under this phone. The prompt
        // is skipped and the caller falls back to the password.
        if (savedPassword == null) {
            usePassword()
            return
        }

        // Stored data alone is not enough. Any status other than BIOMETRIC_SUCCESS skips the
        // prompt.
        if (SecurityUtils.isBiometricAvailable(fragment.requireContext()) != BiometricManager.BIOMETRIC_SUCCESS) {
            usePassword()
            return
        }

        // The alias must be the one the stored password was encrypted under. The PIN flow uses its
        // own alias, so the two secrets are decrypted with separate keys.
        SecurityUtils.decryptDataUsingBiometric(
            fragment.requireActivity(),
            savedPassword.first,
            savedPassword.second,
            "key_alias_password",
            fragment.getString(R.string.gmoney_auth_title_fingerprint),
            fragment.getString(R.string.gmoney_auth_verify_fingerprint),
            fragment.getString(R.string.gmoney_btn_use_password),
            onSuccess = onSuccess,
            onError = { errorCode, _ ->
                when (errorCode) {
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        usePassword()
                    }

                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        // Every saved encrypted password is cleared, not only the one for this
                        // phone. The PIN flow clears only the PIN.
                        sessionManager.removeAllSavedEncryptedPasswordAndIv()
                        handleBiometricError(fragment, errorCode)
                    }

                    // The negative button is labelled "use password", so pressing it behaves like
                    // a cancel.
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        usePassword()
                    }
                }
            },
            onInvalidatedByBiometricEnrollment = {
                sessionManager.removeAllSavedEncryptedPasswordAndIv()

                if (sessionManager.isUserLoggedIn()) {
                    // The dialog shows only for a logged-in user. Otherwise the stored data is
                    // cleared and none of the callbacks is invoked.
                    DialogBottomSheet.newInstance(
                        image = com.lorrorel.core.R.drawable.ic_auth_error,
                        imageSize = 48.dpToPx,
                        title = fragment.getString(R.string.gmoney_title_new_biometric_added),
                        message = fragment.getString(R.string.gmoney_subtitle_new_biometric_added),
                        enable = fragment.getString(R.string.gmoney_btn_verify_again),
                        disable = fragment.getString(com.lorrorel.core.R.string.text_not_now),
                        onClickEnable = { goToSetUp() },
                        onClickDisable = { usePassword() }
                    ).show(fragment.childFragmentManager, ERROR_NEW_BIOMETRIC)
                }
            },
        )
    }

    /**
     * Shows security PIN verification flow with biometric authentication if available.
     *
     * @param fragment The Fragment that is requesting the PIN verification
     * @param sessionManager The SessionManager instance
     * @param onSuccess Callback when PIN is obtained successfully
     * @param usePin Callback when user chooses to use PIN instead
     * @param goToSetUp Callback when user needs to set up biometrics
     */
    fun showSecurityPinVerification(
        fragment: Fragment,
        sessionManager: SessionManager,
        onSuccess: (pin: String) -> Unit,
        usePin: () -> Unit,
        goToSetUp: () -> Unit,
    ) {
        val savedPassword = sessionManager.getSavedEncryptedPinAndIv()

        // A null result means no PIN is stored for biometric unlock. The caller falls back to
        // entering the PIN.
        if (savedPassword == null) {
            usePin()
            return
        }

        if (SecurityUtils.isBiometricAvailable(fragment.requireContext()) != BiometricManager.BIOMETRIC_SUCCESS) {
            usePin()
            return
        }

        SecurityUtils.decryptDataUsingBiometric(
            fragment.requireActivity(),
            savedPassword.first,
            savedPassword.second,
            "key_alias_payment_pin",
            fragment.getString(R.string.gmoney_auth_title_fingerprint),
            fragment.getString(R.string.gmoney_auth_verify_fingerprint),
            fragment.getString(R.string.gmoney_btn_use_pin_code),
            onSuccess = { id -> onSuccess(id) },
            onError = { errorCode, _ ->
                when (errorCode) {
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        usePin()
                    }

                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        // Only the stored PIN is dropped. A saved password is left for the
                        // password flow.
                        sessionManager.removeSavedEncryptedPinAndIv()
                        handleBiometricError(fragment, errorCode)
                    }

                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        usePin()
                    }
                }
            },
            onInvalidatedByBiometricEnrollment = {
                sessionManager.removeSavedEncryptedPinAndIv()
                if (sessionManager.isUserLoggedIn()) {
                    DialogBottomSheet.newInstance(
                        image = com.lorrorel.core.R.drawable.ic_auth_error,
                        imageSize = 90.dpToPx,
                        title = fragment.getString(R.string.gmoney_title_new_biometric_added),
                        message = fragment.getString(R.string.gmoney_subtitle_new_biometric_added),
                        enable = fragment.getString(R.string.gmoney_btn_verify_again),
                        disable = fragment.getString(com.lorrorel.core.R.string.text_not_now),
                        onClickEnable = { goToSetUp() },
                        onClickDisable = { usePin() }
                    ).show(fragment.childFragmentManager, ERROR_NEW_BIOMETRIC)
                }
            },
        )
    }
}
