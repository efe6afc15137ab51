/*
 * Handles two unrelated activity results behind one callback type. For classId 0 it reacts to the
 * microphone permission request on a VoiceActivity; for any other id it stores a cropped image in
 * a KycFormFragment's view model. The target is cast to the type its branch expects, so the id
 * given at construction must match the target's real class or the cast throws ClassCastException.
 * The result is cast the same way: a Boolean grant flag in the first branch and a CropResult in
 * the second.
 */
package com.lorrorel.communication.call

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.money.data.models.RequiredDocument
import com.lorrorel.money.presentation.kycForm.KycFormFragment
import kotlinx.coroutines.rx3.`RxSchedulerKt$$ExternalSyntheticLambda0`

// Shared result callback; classId selects which lambda body runs for target
class VoiceActivityLambda1(@JvmField val target: Any, @JvmField val classId: Int) :
    ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (this.classId) {
            0 -> {
                this.target as VoiceActivity
                // A true result means RECORD_AUDIO was granted, so the call is answered at once;
                // if mService is null the safe call skips answering and nothing else happens.
                if (result as Boolean) {
                    target.mService?.answer()
                } else {
                    // If the permission was denied but the user hasn't selected "Don't ask again"
                    // we show rational for the permission request
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            target, Manifest.permission.RECORD_AUDIO)) {
                        // Display dialog explaining the permission request
                        val popUpDialog =
                            DialogBottomSheet.newInstance(
                                title = target.resources.getString(R.string.msg_reason_for_microphone_permission),
                                btn1Txt = target.getString(R.string.text_re_try),
                                btn2Txt = target.getString(R.string.text_i_am_sure),
                                onBtn1Click = `RxSchedulerKt$$ExternalSyntheticLambda0`(target, 2))

                        // This rationale dialog passes only a first-button handler, built with id
                        // 2; the second button gets no click handler here.
                        popUpDialog.show(target.supportFragmentManager, "pop_app_overlay_permission")
                    } else {
                        // This branch runs when the permission was denied and no rationale is to
                        // be shown. The settings and exit buttons are wired to
                        // VoiceActivityLambda9 and VoiceActivityLambda10 with id 0, and the
                        // latter's id 0 body calls finishAfterTransition on the activity.
                        val popUpDialog =
                            DialogBottomSheet.newInstance(
                                desc = target.resources.getString(R.string.msg_permission_microphone),
                                btn1Txt = target.getString(R.string.text_settings),
                                btn2Txt = target.getString(R.string.text_exit_caps),
                                onBtn1Click = VoiceActivityLambda9(target, 0),
                                onBtn2Click = VoiceActivityLambda10(target, 0),
                            )

                        popUpDialog.show(target.supportFragmentManager, "pop_up_dialog")
                    }
                }
            }

            else -> {
                this.target as KycFormFragment
                val cropResult = result as CropImageView.CropResult
                // Cancelled crops and unsuccessful crops are both skipped, which leaves the stored
                // paths and the form untouched.
                if (cropResult !is CropImage.CancelledResult && cropResult.isSuccessful) {
                    // we succeeded to crop image
                    val uriFilePath = cropResult.getUriFilePath(this.target.requireContext(), true)

                    // Any required document other than IDENTITY_PROOF falls to the residency
                    // branch.
                    if (this.target.kycFormViewModel.requiredDocument ==
                                RequiredDocument.IDENTITY_PROOF) {
                        this.target.kycFormViewModel.identityDocumentFilePath = uriFilePath
                        this.target.updateIdentityDocument(false)
                    } else {
                        this.target.kycFormViewModel.residencyDocumentFilePath = uriFilePath
                        this.target.updateResidencyDocument(false)
                    }

                    // This is reached only after a successful crop, once the new path has been
                    // stored in the view model.
                    this.target.updateSubmitButton()
                }
            }
        }
    }
}
