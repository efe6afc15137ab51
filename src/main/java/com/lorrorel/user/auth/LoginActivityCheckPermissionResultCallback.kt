/*
 * Re-runs the login activity's permission check when an activity result comes back with code -1
 * (RESULT_OK), and ignores every other code.
 */
package com.lorrorel.user.auth

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class LoginActivityCheckPermissionResultCallback(val activity: LoginActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(it: ActivityResult) {
        if (it.resultCode == -1) {
            this.activity.checkPermission()
        }
    }
}
