/*
 * Turns a failed Play services task into a user prompt. If the failure carries a resolution, it
 * builds an IntentSenderRequest from it and launches that through the login activity's
 * resolutionForResult launcher, logging any exception thrown by the launch. Other failures are
 * ignored.
 */
package com.lorrorel.user.auth

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

class LocationSettingFailureListener(
    private val loginActivity: LoginActivity,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            val intentSenderRequest =
                IntentSenderRequest
                    .Builder(exception.resolution)
                    .build()
            try {
                loginActivity.resolutionForResult.launch(intentSenderRequest)
            } catch (sendEx: Exception) {
                AppLog.handleException(loginActivity.TAG, sendEx)
            }
        }
    }
}
