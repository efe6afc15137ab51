/*
 * Opens the app's settings screen for a result, so the activity gets requestCode back in
 * onActivityResult when the user returns.
 */
package com.lorrorel.user

import com.lorrorel.core.extensions.getAppSettingsIntent

class OpenAppSettingsAction(
    private val activity: BaseAppCompatActivity,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        activity.startActivityForResult(activity.getAppSettingsIntent(), requestCode)
    }
}
