/*
 * Reloads the order details when a launched screen finishes with RESULT_OK, and ignores cancelled
 * or other result codes.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class OrderDetailsResultCallbackThree(
    val activity: OrderDetailsActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.getOrderDetails()
        }
    }
}
