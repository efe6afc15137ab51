/*
 * Opens the home notification at the tapped index. A notification without a link opens a detail
 * screen; one with a link sets the order source, follows the deep link and marks the notification
 * as read.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.text.TextUtils
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource

class HomeFragmentLambda3(private val fragment: HomeFragment) : Function1<Int, Unit> {
    override fun invoke(`it`: Int) {
        // getOrNull turns a stale or out-of-range index, or a list that is not loaded yet, into a
        // silent no-op.
        val notification = fragment.homeViewModel.homeNotifications.value?.getOrNull(`it`)
        if (notification != null) {
            if (TextUtils.isEmpty(notification.link)) {
                val intent = Intent(fragment.requireContext(), NotificationItemActivity::class.java)
                intent.putExtra("is_from_home", true)
                intent.putExtra("notification_item", notification)
                // A negative request code means no result comes back, so this behaves like a plain
                // start.
                fragment.startActivityForResult(intent, -1, null)
            } else {
                EcommerceUtils.orderSource = OrderSource("homepage_promotions")
                fragment.getHomeActivity().handleDeepLink(notification.link)
                fragment.homeViewModel.readNotification(notification.pushId)
            }
        }
    }
}
