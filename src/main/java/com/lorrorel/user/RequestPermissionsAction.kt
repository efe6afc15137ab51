/*
 * Asks the system for the given permissions. The outcome arrives later in the activity's
 * onRequestPermissionsResult, tagged with the same requestCode.
 */
package com.lorrorel.user

import androidx.core.app.ActivityCompat

class RequestPermissionsAction(
    private val activity: BaseAppCompatActivity,
    private val permissions: Array<String>,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        ActivityCompat.requestPermissions(
            activity,
            permissions,
            requestCode
        )
    }
}
