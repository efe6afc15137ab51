/*
 * Activity-result callback that ignores the result it receives and sends the user home via
 * lorrorelNavigation.goToHomeActivity(true).
 */
package com.lorrorel.user

import androidx.activity.result.ActivityResultCallback

class OrderTrackingActivityGoHomeResultCallback(private val activity: OrderTrackingActivity) : ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        activity.lorrorelNavigation.goToHomeActivity(true)
    }
}
