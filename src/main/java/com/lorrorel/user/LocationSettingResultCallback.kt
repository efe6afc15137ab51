/*
 * Handles the result of the location-settings resolution: cancelling shows a GPS-disabled dialog
 * whose retry action reruns the settings check, while acceptance starts location updates.
 */
package com.lorrorel.user

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorrorel.core.location.LocationService

class LocationSettingResultCallback(private val activity: DeliveryLocationActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Other result codes do nothing.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activity.lorrorelNavigation.showGpsDisabledDialog(
                { activity.checkLocationSetting() },
                { }
            )
        } else if (result.resultCode == Activity.RESULT_OK) {
            (activity.locationService.get() as LocationService).startLocationUpdate()
        }
    }
}
