/*
 * Retry handler: hides the error layout, shows the shimmer, resets pagination and requests page 1
 * again.
 */
package com.lorrorel.notification.home

import android.view.View

class NotificationCenterClickLambda(private val that: NotificationCenterActivity ) : View.OnClickListener{
    override fun onClick(v: View?) {
        that.binding.layoutError.hide()
        that.binding.flShimmer.visibility = View.VISIBLE
        that.notificationPaginationListener?.resetPagination()
        that.notificationCenterViewModel.getNotificationList(1)
    }
}
