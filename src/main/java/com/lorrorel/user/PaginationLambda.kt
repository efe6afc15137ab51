package com.lorrorel.user

import com.lorrorel.notification.home.NotificationCenterActivity

/**
 * Loads the notification page the list has scrolled to.
 */
class PaginationLambda(private val activity: NotificationCenterActivity) : (Int) -> Unit {
    override fun invoke(page: Int) {
        activity.notificationCenterViewModel.getNotificationList(page)
    }
}
