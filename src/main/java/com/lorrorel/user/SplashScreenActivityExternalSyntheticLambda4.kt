/*
 * Receives activity results and dispatches on `$r8$classId`. Id 0 handles the splash screen's
 * multiple-permission request. For the fine location entry, it starts location work when the
 * permission is granted, and it shows an explanation sheet when Android says a rationale is due.
 * Otherwise it shows a permission dialog whose buttons open app settings or close the app. The
 * other id reacts to an activity result for ChoosePaymentFragment.
 */
package com.lorrorel.user

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment
import com.lorrorel.user.components.PermissionDialog

class `SplashScreenActivity$$ExternalSyntheticLambda4` public constructor(
    val `f$0`: Any,
    val `$r8$classId`: Int
) : ActivityResultCallback<Any?> {
    override final fun onActivityResult(result: Any?) {
        when (`$r8$classId` ) {
            0 -> {
                val activity = `f$0` as SplashScreenActivity
                val permissions = result as Map<String, Boolean>
                // Every entry is visited, but only ACCESS_FINE_LOCATION is acted on, so a grant of
                // coarse location alone is ignored. An empty map does nothing.
                for ((permission, granted) in permissions) {
                    if (permission == "android.permission.ACCESS_FINE_LOCATION") {
                        if (granted) {
                            // On a grant, checks the device location settings, starts updates and
                            // asks for the last location with a callback bound to the activity.
                            activity.checkLocationSetting()
                            activity.splashScreenViewModel.startLocationUpdate()
                            activity.splashScreenViewModel.getLastLocation(
                                `SplashScreenActivity$$ExternalSyntheticLambda15`(activity, 0)
                            )
                            continue
                        }
                        // Covers a denial where a rationale is due, typically after one earlier
                        // denial. Retry goes to `SplashScreenActivity$$ExternalSyntheticLambda26`,
                        // and the second button finishes the task through
                        // `SplashScreenActivity$$ExternalSyntheticLambda27` with id 0.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                            )
                        ) {
                            val dialog = DialogBottomSheet.newInstance(
                                title = activity.getString(com.lorrorel.core.R.string.title_alert_location_disclosure),
                                message = activity.resources.getString(com.lorrorel.core.R.string.msg_reason_for_permission_location),
                                positiveButtonText = activity.getString(com.lorrorel.core.R.string.text_re_try),
                                negativeButtonText = activity.getString(com.lorrorel.core.R.string.text_i_am_sure),
                                onPositiveClick = `SplashScreenActivity$$ExternalSyntheticLambda26`(activity, 0),
                                onNegativeClick = `SplashScreenActivity$$ExternalSyntheticLambda27`(activity, 0)
                            )
                            dialog.show(activity.supportFragmentManager, "pop_up_dialog")
                            continue
                        }
                        // Covers a denial with no rationale due, as after a permanent denial.
                        // Allow launches the app settings screen, and Close finishes the task.
                        val dialog = PermissionDialog.newInstance(
                            activity.getString(R.string.permission_title_app_needs_to_access_your_location),
                            activity.getText(R.string.permission_message_app_needs_location_permission_to_work),
                            activity.getString(com.lorrorel.core.R.string.btn_allow),
                            activity.getString(com.lorrorel.core.R.string.btn_close),
                            `SplashScreenActivity$$ExternalSyntheticLambda28`(activity, 0),
                            `SplashScreenActivity$$ExternalSyntheticLambda29`(activity, 0)
                        )
                        dialog.show(activity.supportFragmentManager, "PermissionDialog")
                    }
                }
            }
            else -> {
                val fragment = `f$0` as ChoosePaymentFragment
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. Any other code, including a cancel, leaves the
                // fragment unchanged.
                if (activityResult.resultCode == -1) {
                    fragment.selectPaymentMethod(0)
                }
            }
        }
    }
}
