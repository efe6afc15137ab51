/*
 * Handles a launched activity's result: on RESULT_OK it clears the activity's hasResumed flag and
 * asks the view model to price the cart again with the current promoId, while any other result
 * code is ignored.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class SubCategoryActivityLambda15(private val activity: SubCategoryActivity) :

    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.hasResumed = false
            activity.merchantDetailsViewModel.getCartPricing(activity.promoId)
        }
    }
}
