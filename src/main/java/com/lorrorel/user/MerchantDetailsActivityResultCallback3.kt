package com.lorrorel.user

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Refreshes the cart total of [activity] when the launched screen returns RESULT_OK.
 */
class MerchantDetailsActivityResultCallback3(
    val activity: MerchantDetailsActivity
) : ActivityResultCallback<Any> {
    override fun onActivityResult(obj: Any?) {
        val bool = obj as ActivityResult
        // -1 is RESULT_OK. Any other result leaves the total unchanged.
        if (bool.resultCode == -1) {
            activity.updateTotalPrice()
        }
    }
}
