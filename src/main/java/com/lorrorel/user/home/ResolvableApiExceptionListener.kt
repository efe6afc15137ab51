/*
 * Handles a failed Play services task by launching the exception's resolution for a result through
 * the home activity's launcher.
 */
package com.lorrorel.user.home

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

class ResolvableApiExceptionListener(private val activity: HomeActivity) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Other exception types are dropped without being logged.
        if (exception is ResolvableApiException) {
            val intentSender = exception.resolution
            val resolutionRequest =
                IntentSenderRequest.Builder(intentSender).build()
            // Any exception thrown while launching is logged rather than propagated to the task's
            // failure dispatch.
            try {
                activity.resolutionForResult.launch(resolutionRequest)
            } catch (e: Exception) {
                AppLog.handleException(activity.TAG, e)
            }
        }
    }
}
