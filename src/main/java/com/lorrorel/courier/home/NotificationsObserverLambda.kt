package com.lorrorel.courier.home

import android.view.View
import androidx.lifecycle.Observer
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.notification.home.NotificationsResponse

/**
 * Shows a page of notifications: the first page replaces the list, later pages are appended. An
 * empty first page shows the empty view, a failed one the retry layout.
 */
class NotificationsObserverLambda(private val activity: NotificationCenterActivity) : Observer<Result<NotificationsResponse>> {
    override fun onChanged(value: Result<NotificationsResponse>) {
        val binding = activity.binding
        val pagination = activity.notificationPaginationListener
        binding.flShimmer.visibility = View.GONE
        value.onSuccess { response ->
            if (pagination == null || pagination.isFirstPage()) activity.notificationsList.clear()
            activity.notificationsAdaptor?.addNotification(response.notifications.orEmpty())
            pagination?.updateLoadMoreStatus(response.hasMore)
            val isEmpty = activity.notificationsList.isEmpty()
            binding.rcvNotification.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (isEmpty) binding.llEmpty.show() else binding.llEmpty.hide()
        }.onFailure {
            pagination?.updateLoadMoreStatus(true)
            if (activity.notificationsList.isEmpty()) binding.layoutError.show()
        }
    }
}
