package com.lorrorel.money.presentation.kiosk

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

class KioskHomeResolvableApiExceptionListener(private val fragment: KioskHomeFragment) :
    OnFailureListener {
    override fun onFailure(it: Exception) {
        // Other exception types are ignored without logging; only a resolvable one can prompt the
        // user.
        if (it is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            val request = IntentSenderRequest.Builder(it.resolution).build()
            // If launching throws, the error is only logged, so a failed prompt does not crash the
            // screen.
            try {
                // Show the resolution dialog through the result launcher.
                fragment.resolutionForResult.launch(request)
            } catch (sendEx: Exception) {
                AppLog.handleException(fragment.TAG, sendEx)
            }
        }
    }
}
