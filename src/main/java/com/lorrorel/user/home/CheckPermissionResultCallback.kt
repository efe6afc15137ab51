/*
 * Handles the result of a launched activity by rechecking permissions on the home activity.
 */
package com.lorrorel.user.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CheckPermissionResultCallback(private val activity: HomeActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or any other result code is ignored, so no recheck happens.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.checkPermission()
        }
    }
}
