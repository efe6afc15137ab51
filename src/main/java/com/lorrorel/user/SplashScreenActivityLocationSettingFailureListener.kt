/*
 * When a location-settings check fails with a resolvable error, launches the system resolution
 * through the activity's resolutionForResult launcher; other failures are not acted on here.
 */
package com.lorrorel.user

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

class SplashScreenActivityLocationSettingFailureListener(
    private val activity: SplashScreenActivity,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            val resolvable = e as ResolvableApiException
            val intentSenderRequest =
                IntentSenderRequest
                    .Builder(resolvable.resolution)
                    .build()

            // If launching throws, the error is logged under the activity's TAG and not rethrown.
            try {
                activity.resolutionForResult.launch(
                    intentSenderRequest,
                )
            } catch (sendEx: Exception) {

                AppLog.handleException(activity.TAG, sendEx)
            }
        }
    }
}
