/*
 * Handles an activity result in the login activity's location flow. A result code of 0 shows the
 * GPS-disabled dialog again, -1 (RESULT_OK) starts location updates, and any other code is
 * ignored.
 */
package com.lorrorel.user.auth

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class LoginActivityLambda15(val activity: LoginActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == 0) {
            this.activity.lorrorelNavigation.showGpsDisabledDialog(
                LoginActivityLambda22(this.activity, 0),
                LoginActivityLambda23(0)
            )
        } else if (activityResult.resultCode == -1) {
            this.activity.loginViewModel.startLocationUpdate()
        }
    }
}
