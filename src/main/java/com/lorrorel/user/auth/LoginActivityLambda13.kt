/*
 * Handles two kinds of activity results through one callback type. The location permission result
 * of the login activity either starts location updates or shows one of two bottom-sheet dialogs.
 * The GPS settings result of the merchant details activity shows a GPS-disabled dialog when it was
 * cancelled. The result object passed in must match the branch, or the cast throws
 * ClassCastException: a permission map for classId 0, an ActivityResult otherwise. The helpers are
 * private and stateless, and they act only through the activity they receive.
 */
package com.lorrorel.user.auth

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.navigation.`NavDeepLink$$ExternalSyntheticLambda1`
import androidx.navigation.`NavDeepLink$$ExternalSyntheticLambda2`
import com.lorrorel.core.R
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.MerchantDetailsActivityLambda29
import com.lorrorel.user.MerchantDetailsActivityLambda30

// classId selects which callback body runs
class LoginActivityLambda13(
    val activity: BaseAppCompatActivity,
    val classId: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(it: Any?) {
        // Only 0 is matched explicitly, so any other classId, not only 1, takes the GPS settings
        // branch.
        when (classId) {
            0 -> onLocationPermissionsResult(activity as LoginActivity, it as Map<*, *>)
            else -> {
                onGpsSettingsResult(activity as MerchantDetailsActivity, it as androidx.activity.result.ActivityResult)
            }
        }
    }

    companion object {
        private fun onLocationPermissionsResult(
            loginActivity: LoginActivity,
            map: Map<*, *>,
        ) {
            // A map holds each key only once, so at most one of the three outcomes below runs per
            // result. A map that has coarse location but no fine-location entry does nothing.
            for (entry in map.entries) {
                // The fine-location entry decides the outcome, and a coarse grant alongside it
                // also counts as usable. Other entries are ignored, and an empty map does nothing.
                if (entry.key == "android.permission.ACCESS_FINE_LOCATION") {
                    if (entry.value as Boolean ||
                        map.entries.any { it.key == "android.permission.ACCESS_COARSE_LOCATION" && it.value == true }
                    ) {
                        // A granted fine permission, or a coarse grant in the same result, counts
                        // as usable location access.
                        loginActivity.loginViewModel.startLocationUpdate()
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                            loginActivity,
                            "android.permission.ACCESS_FINE_LOCATION",
                        )
                    ) {
                        // The confirm callback, LoginActivityLambda20 with classId 0, launches the
                        // fine and coarse location request again. Pressing retry therefore brings
                        // the result back to this same method.
                        DialogBottomSheet
                            .newInstance(
                                title = loginActivity.getString(R.string.title_alert_location_disclosure),
                                message =
                                    loginActivity.resources.getString(R.string.msg_reason_for_permission_location),
                                confirmTitle = loginActivity.getString(R.string.text_re_try),
                                denyTitle = loginActivity.getString(R.string.text_i_am_sure),
                                confirmCallback = LoginActivityLambda20(loginActivity, 0),
                                denyCallback = LoginActivityLambda21(loginActivity, 0),
                            ).show(loginActivity.supportFragmentManager, "pop_up_dialog")
                    } else {
                        // The settings and exit dialog uses the same fragment tag as the retry
                        // dialog, "pop_up_dialog".
                        DialogBottomSheet
                            .newInstance(
                                message =
                                    loginActivity.resources.getString(R.string.msg_permission_notification),
                                confirmTitle = loginActivity.getString(R.string.text_settings),
                                denyTitle = loginActivity.getString(R.string.text_exit_caps),
                                confirmCallback = `NavDeepLink$$ExternalSyntheticLambda1`(loginActivity, 6),
                                denyCallback = `NavDeepLink$$ExternalSyntheticLambda2`(loginActivity, 5),
                            ).show(loginActivity.supportFragmentManager, "pop_up_dialog")
                    }
                }
            }
        }

        /**
         * Only result code 0 (RESULT_CANCELED) shows the GPS-disabled dialog. Any other code,
         * including -1, does nothing here. LoginActivityLambda15 does more: it also starts
         * location updates on -1.
         */
        private fun onGpsSettingsResult(
            merchantDetailsActivity: MerchantDetailsActivity,
            activityResult: ActivityResult,
        ) {
            if (activityResult.resultCode == 0) {
                merchantDetailsActivity.lorrorelNavigation.showGpsDisabledDialog(
                    MerchantDetailsActivityLambda29(
                        merchantDetailsActivity,
                        0,
                    ),
                    MerchantDetailsActivityLambda30(0),
                )
            }
        }
    }
}
