package com.lorrorel.money.presentation.kiosk

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Handles the GPS resolution result: if cancelled, shows the GPS disabled dialog.
 */
class KioskGpsResultCallback(
    private val fragment: KioskAddressSelectionFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        // Only a cancelled resolution shows the dialog; every other result code is ignored.
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            // The first callback re-runs the location setting check; the second does nothing.
            fragment.lorrorelNavigation.showGpsDisabledDialog({ fragment.checkLocationSetting() }, {})
        }
    }
}
