/*
 * Acts as an activity-result callback that switches on `$r8$classId`. Id 0 handles the splash
 * activity's location-settings result. The other id handles a permission answer, given as a
 * Boolean, for OfflineScanFragment.
 */
package com.lorrorel.user

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.`Transformations$$ExternalSyntheticLambda2`
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.money.presentation.offline.OfflineScanFragment
import okhttp3.`Handshake$Companion$$ExternalSyntheticLambda0`

class `SplashScreenActivity$$ExternalSyntheticLambda6` public constructor(
    val `f$0`: Any,
    val `$r8$classId`: Int
) : ActivityResultCallback<Any?> {
    override final fun onActivityResult(result: Any?) {
        when (`$r8$classId` ) {
            0 -> {
                val activity = `f$0` as SplashScreenActivity
                val activityResult = result as ActivityResult
                // 0 is RESULT_CANCELED, so the GPS-disabled dialog is shown. -1 is RESULT_OK,
                // which starts location updates and fetches the last location, and any other code
                // does nothing.
                if (activityResult.resultCode == 0) {
                    activity.lorrorelNavigation.showGpsDisabledDialog(
                        `Handshake$Companion$$ExternalSyntheticLambda0`(activity, 2),
                        `SplashScreenActivity$$ExternalSyntheticLambda23`(0)
                    )
                } else if (activityResult.resultCode == -1) {
                    activity.splashScreenViewModel.startLocationUpdate()
                    activity.splashScreenViewModel.getLastLocation(
                        `Transformations$$ExternalSyntheticLambda2`(activity, 3)
                    )
                }
            }
            else -> {
                val fragment = `f$0` as OfflineScanFragment
                val permission = result as Boolean
                // A grant starts the camera. A denial sends the user to the app's settings page
                // through the fragment's own settings launcher, which needs the fragment to be
                // attached for requireActivity.
                if (permission) {
                    fragment.startCamera()
                } else {
                    fragment.activityResultForSettings.launch(
                        fragment.requireActivity().getAppSettingsIntent()
                    )
                }
            }
        }
    }
}
