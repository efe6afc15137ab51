/*
 * After a returned activity reports RESULT_OK (-1), requests fine and coarse location together if
 * fine location is still not granted, that is, if checkSelfPermission differs from
 * PERMISSION_GRANTED (0). Any other result code, or an existing grant, does nothing.
 */
package com.lorrorel.user

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

class DeliveryLocationActivityExternalSyntheticLambda4(
    @JvmField val activity: DeliveryLocationActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == -1 && ContextCompat.checkSelfPermission(
                activity,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) {
            activity.requestPermission.launch(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        }
    }
}
