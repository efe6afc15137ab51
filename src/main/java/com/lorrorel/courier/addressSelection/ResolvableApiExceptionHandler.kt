/*
 * Handles a failed location settings check. When the failure is resolvable, its resolution is
 * wrapped in an IntentSenderRequest and launched through the fragment's resolution launcher. Any
 * other exception is ignored.
 */
package com.lorrorel.courier.addressSelection

import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

class ResolvableApiExceptionHandler (private val fragment: CourierAddressSelectionFragment) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            val resolution = e.resolution

            val intentSenderRequest = IntentSenderRequest.Builder(resolution).build()
            // If the launch throws, the error is logged under the fragment's tag and is not
            // rethrown.
            try {
                fragment.resolutionForResult.launch(intentSenderRequest)
            } catch (sendEx: Exception) {
                AppLog.handleException(fragment.TAG, sendEx)
            }

        }
    }

}
