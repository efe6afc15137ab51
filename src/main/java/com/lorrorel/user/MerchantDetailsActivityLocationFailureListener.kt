/*
 * Handles a failed Play services task. A ResolvableApiException is wrapped in an
 * IntentSenderRequest built from its resolution and launched through the activity's
 * resolutionForResult launcher; any other exception is ignored.
 */
package com.lorrorel.user

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.lorrorel.core.utils.AppLog

class MerchantDetailsActivityLocationFailureListener(
    private val onLocationFailedListener: MerchantDetailsActivity
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            val requestRessources =
                IntentSenderRequest.Builder(exception.resolution).build()
            // If the launch throws, the exception is logged under the activity's tag instead of
            // escaping the listener.
            try {
                onLocationFailedListener.resolutionForResult.launch(
                    requestRessources
                )
            } catch (ignored: Exception) {
                AppLog.handleException(onLocationFailedListener.TAG, ignored)
            }

        }
    }
}
