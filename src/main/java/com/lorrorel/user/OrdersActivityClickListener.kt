/*
 * One click handler shared by three screens, with classId choosing the screen and the action. 0
 * hides OrdersActivity's empty-filter layout and resets its filters. 1 hides
 * NotificationItemActivity's error layout and fetches the details again. Any other value shows
 * MerchantDetailsActivity's shimmer and reloads the merchant page.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.notification.details.NotificationItemActivity

class OrdersActivityClickListener(
    private val target: BaseActivity,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as OrdersActivity).run {
                binding.layoutEmptyFilter.hide()
                resetFilters()
            }
            1 -> (target as NotificationItemActivity).run {
                binding.layoutError.hide()
                notificationDetailsViewModel.getNotificationDetails()
            }
            else -> (target as MerchantDetailsActivity).run {
                binding.flShimmer.visibility = View.VISIBLE
                getMerchantPage()
            }
        }
    }
}
