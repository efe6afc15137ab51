/*
 * On tap, shows the activity's loading spinner, then passes the possibly null deep link to
 * lorrorelNavigation.
 */
package com.lorrorel.notification.details

import android.view.View

class NotificationItemClickListener constructor(var activity: NotificationItemActivity, var deepLink: String?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.showLoading()
        activity.lorrorelNavigation.handleDeepLink(deepLink)
    }
}
