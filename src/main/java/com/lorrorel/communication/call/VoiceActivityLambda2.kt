/*
 * Handles two activity results through one callback chosen by classId. For id 0 a VoiceActivity
 * answers the call or first asks for microphone permission; for other ids a KycFormFragment starts
 * cropping a captured picture.
 */
package com.lorrorel.communication.call

import android.Manifest
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorrorel.core.extensions.isMicrophonePermissionGranted
import com.lorrorel.money.presentation.kycForm.KycFormFragment

// Shared result callback; classId selects which lambda body runs for target
class VoiceActivityLambda2(@JvmField val target: Any, @JvmField val classId: Int) :
    ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (this.classId) {
            0 -> {
                this.target as VoiceActivity
                result as ActivityResult
                // The returned ActivityResult is ignored and only the current permission state
                // decides. Without the permission, RECORD_AUDIO is requested and answering is left
                // to that request's result.
                if (!this.target.isMicrophonePermissionGranted) {
                    this.target.requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
                } else target.mService?.answer()
            }

            else -> {
                this.target as KycFormFragment
                result as Boolean
                if (result) {
                    // A false result or a null pictureUri leaves the form unchanged.
                    if (this.target.imageHelper.pictureUri != null) {
                        this.target.beginCrop(this.target.imageHelper.pictureUri)
                    }
                }
            }
        }
    }
}
