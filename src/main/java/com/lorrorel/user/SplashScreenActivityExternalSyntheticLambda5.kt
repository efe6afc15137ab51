/*
 * Handles an activity result for the splash screen. Only RESULT_OK (-1) calls
 * checkLocationPermission again, and every other result code is ignored.
 */
package com.lorrorel.user

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class `SplashScreenActivity$$ExternalSyntheticLambda5` public constructor(
    val `f$0`: SplashScreenActivity
) : ActivityResultCallback<Any?> {
    override final fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == -1) {
            `f$0`.checkLocationPermission()
        }
    }
}
