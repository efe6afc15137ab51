/*
 * Reacts to the result of a location permission request, acting only on the fine location entry.
 * When that permission is granted, location updates start. When it is denied and Android says a
 * rationale should be shown, a disclosure sheet offers a retry or a confirmation of the refusal.
 * When it is denied with no rationale expected, which after a denial usually means the user chose
 * not to be asked again, a sheet offers settings or exit.
 */
package com.lorrorel.user

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import coil.`ImageLoader$Builder$$ExternalSyntheticLambda0`
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.user.home.HomeActivityExternalSyntheticLambda33
import kotlin.time.`AbstractLongTimeSource$$ExternalSyntheticLambda0`

class DeliveryLocationActivityExternalSyntheticLambda3(
    @JvmField val activity: DeliveryLocationActivity
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // Entries other than ACCESS_FINE_LOCATION are skipped, so a grant of coarse location alone
        // never starts updates.
        for (entry in permissions.entries) {
            val str = entry.key
            if (str == "android.permission.ACCESS_FINE_LOCATION") {
                val granted: Boolean = entry.value
                if (granted) {
                    activity.locationService.get().startLocationUpdate()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                ) {
                    // The retry button runs OrderCheckoutActivityExternalSyntheticLambda22 with id
                    // 4, and the refusal button runs
                    // AbstractLongTimeSource$$ExternalSyntheticLambda0 with id 4, each built
                    // around the activity.
                    DialogBottomSheet.newInstance(
                        title = activity.getString(com.lorrorel.core.R.string.title_alert_location_disclosure),
                        message = activity.resources.getString(com.lorrorel.core.R.string.msg_reason_for_permission_location),
                        positiveText = activity.getString(com.lorrorel.core.R.string.text_re_try),
                        negativeText = activity.getString(com.lorrorel.core.R.string.text_i_am_sure),
                        onPositiveClick = OrderCheckoutActivityExternalSyntheticLambda22(activity, 4),
                        onNegativeClick = `AbstractLongTimeSource$$ExternalSyntheticLambda0`(activity, 4)
                    ).show(activity.supportFragmentManager, "pop_up_dialog")
                } else {
                    // This sheet reuses the "pop_up_dialog" tag; settings runs
                    // HomeActivityExternalSyntheticLambda33 with id 4, and exit runs
                    // ImageLoader$Builder$$ExternalSyntheticLambda0 with id 3.
                    DialogBottomSheet.newInstance(
                        message = activity.resources.getString(com.lorrorel.core.R.string.msg_permission_notification),
                        positiveText = activity.getString(com.lorrorel.core.R.string.text_settings),
                        negativeText = activity.getString(com.lorrorel.core.R.string.text_exit_caps),
                        onPositiveClick = HomeActivityExternalSyntheticLambda33(activity, 4),
                        onNegativeClick = `ImageLoader$Builder$$ExternalSyntheticLambda0`(activity, 3)
                    ).show(activity.supportFragmentManager, "pop_up_dialog")
                }
            }
        }
    }
}
