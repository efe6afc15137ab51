/*
 * Result callback that calls getOrderDetails again only on RESULT_OK, so a cancelled screen
 * triggers no reload.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class OrderDetailsResultCallbackTwo(
    val activity: OrderDetailsActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            activity.getOrderDetails()

        }
    }
}
