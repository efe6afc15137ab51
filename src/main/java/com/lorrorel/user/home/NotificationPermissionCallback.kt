/*
 * Reacts to the result of the notification permission request. A grant goes straight on to the
 * notification update and overlay-permission step. A denial instead shows a bottom sheet that
 * offers to ask again.
 */
package com.lorrorel.user.home

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.user.R

class NotificationPermissionCallback(
    private val activity: HomeActivity,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            activity.updateNotificationAndCheckScreenOverlayPermission()
        } else {
            // Allow relaunches the POST_NOTIFICATIONS request through the activity's launcher.
            // Cancelling moves on to the same update-and-overlay step that a grant takes, so the
            // flow continues either way.
            val dialogSheet =
                DialogBottomSheet.newInstance(
                    title = activity.getString(R.string.notification_permission_title),
                    message = activity.getString(R.string.notification_permission_msg),
                    positiveText = activity.getString(com.lorrorel.core.R.string.btn_allow),
                    negativeText = activity.getString(com.lorrorel.core.R.string.btn_dont_allow),
                    shouldCollapseDialog = true,
                    showNegativeBtn = true,
                    onPositiveBtnClick = {
                        activity.notificationResultCallback.launch(Manifest.permission.POST_NOTIFICATIONS)
                    },
                    onCancelClick = {
                        activity.updateNotificationAndCheckScreenOverlayPermission()
                    },
                )
            // The fixed tag identifies this sheet in the activity's fragment manager.
            dialogSheet.show(
                activity.supportFragmentManager,
                "dialog_notification_permission",
            )
        }
    }
}
