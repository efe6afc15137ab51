/*
 * When the launched activity returns, retries the call to the target held in fragment.callTo,
 * whatever the result code or data.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CallChampionAfterResult(private val fragment: TripFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.makePhoneCallToChampion(fragment.callTo)
    }
}
