package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.notification.home.NotificationsItem

/**
 * A tapped notification is marked read in place and opened in its details screen, which gets the
 * list's incoming link (decoded once) and action.
 */
class AdaptorItemClickLambda(private val activity: NotificationCenterActivity) : (NotificationsItem) -> Unit {
    override fun invoke(item: NotificationsItem) {
        item.isRead = true
        val intent = Intent(activity, NotificationItemActivity::class.java)
        intent.putExtra("notification_item", item)
        intent.data = activity.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
        intent.action = activity.intent.action
        activity.startActivity(intent)
    }
}
