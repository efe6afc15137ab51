/*
 * Error path for the address lookup: logs the failure under the activity's tag and hides the
 * loading state.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class CameraIdealErrorConsumer(
    private val activity: DeliveryLocationActivity
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        AppLog.handleException(activity.TAG, throwable)
        activity.hideLoading()
    }
}
