/*
 * Reacts to an activity result for HomeActivity: a cancel shows the GPS-disabled dialog, whose two
 * actions either finish the activity or retry the location settings, and OK fetches a pending
 * survey.
 */
package com.lorrorel.user.home

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class HomeActivityResultCallback(val activity: HomeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than canceled or OK is ignored.
        if (result.resultCode == RESULT_CANCELED) {
            activity.lorrorelNavigation.showGpsDisabledDialog(
                { activity.finish() },
                { activity.enableLocationSettings() },
            )
        } else if (result.resultCode == RESULT_OK) {
            activity.getPendingSurvey()
        }
    }
}
