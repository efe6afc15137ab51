/*
 * When a location settings check fails in a way the user can resolve, launches the resolution
 * dialog through the fragment's result launcher; any other failure is ignored.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

/**
 * Handles resolvable failures (e.g., location settings).
 */
class KioskResolvableFailureListener(
    private val fragment: KioskAddressSelectionFragment
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        fragment.apply {
            if (exception is ResolvableApiException) {
                val intentSender = IntentSenderRequest.Builder(exception.resolution).build()
                // A failure to launch is logged under the fragment's TAG rather than thrown out of
                // the failure callback.
                try {
                    resolutionForResult.launch(intentSender)
                } catch (e: Exception) {
                    AppLog.handleException(TAG, e)
                }
            }
        }
    }
}
