/*
 * Handles a returning activity result by ignoring its contents and checking the RECORD_AUDIO
 * permission again: when it is granted, it replays a tap on the trip detail call button; otherwise
 * it asks for the permission again through the fragment's launcher.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

class AudioPermissionResultCallback(private val fragment: TripFragment)  : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val granted = PackageManager.PERMISSION_GRANTED

        // Check if RECORD_AUDIO permission was granted
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == granted
        ) {
            // performClick runs the call button's own click handler, so the call starts by the
            // same path as a real user tap.
            fragment.binding.llTripDetail.btnCall.performClick()
        } else {
            fragment.requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}
