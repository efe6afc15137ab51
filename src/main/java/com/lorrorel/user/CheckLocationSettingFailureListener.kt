/*
 * Reacts to a failed location-settings check by launching the Play services resolution through the
 * activity's result launcher, whose callback receives the user's choice; failures that are not
 * resolvable are ignored.
 */
package com.lorrorel.user

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

class CheckLocationSettingFailureListener constructor(private val activity: DeliveryLocationActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            val resolution = e.resolution
            val intentSenderRequest = IntentSenderRequest.Builder(resolution).build()
            try {
                activity.resolutionForResult.launch(intentSenderRequest)
            } catch (sendEx: Exception) {
                AppLog.handleException(activity.TAG, sendEx)
            }
        }
    }
}
