/*
 * Handles two-argument callbacks: a result bundle for the KYC form's profile picture, or an
 * encrypted password and IV from the password verification dialog. In the first case the view
 * model state changes before the form redraws.
 */
package com.lorrorel.money.presentation.kycForm

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog
import java.util.Date

// Shared lambda class; classId selects which target and action apply
class KycFormFragmentLambda5(val target: Fragment, val classId: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                val fragment = this.target as KycFormFragment
                val picture =
                    (p2 as Bundle?)?.getString("picture")?.let { Uri.parse(it) }
                // A missing bundle, a missing key or a null string leaves the view model untouched
                // and skips the redraw.
                if (picture != null) {
                    fragment.kycFormViewModel.profileImagePath = fragment.imageHelper.getFilePathFromUri(
                        fragment.requireContext(),
                        picture,
                        true
                    )
                    // The capture time is the moment this result arrives.
                    fragment.kycFormViewModel.profileImageCaptureTime = Date()
                    fragment.updateProfile()
                    fragment.updateSubmitButton()
                }
                Unit
            }

            else -> {
                val dialog = this.target as VerifyPasswordDialog
                val encryptedPassword = p1 as ByteArray
                val iv = p2 as ByteArray
                // The password is stored before setUpCompleted and dismiss, so the dialog closes
                // only after the session holds it.
                dialog.verifyPasswordViewModel.sessionManager.savePassword(encryptedPassword, iv)
                dialog.setUpCompleted()
                dialog.dismiss()
                Unit
            }
        }
    }
}
