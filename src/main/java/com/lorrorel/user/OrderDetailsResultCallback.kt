/*
 * Activity result callback that reloads the order details only when the launched screen returns
 * RESULT_OK; any other result leaves the screen unchanged.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class OrderDetailsResultCallback(
    val activity: OrderDetailsActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.getOrderDetails()
        }
    }
}
