/*
 * Handles one result value with one of five actions picked by classId: the splash notification
 * check, opening the save-address screen, removing a cart product, updating an activity tab badge,
 * or publishing a ShopPay popup WebView. In each branch, both target and arg are cast to the types
 * that branch expects.
 */
package com.lorrorel.user

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.lorrorel.core.components.FullPopUpDialog
import com.lorrorel.core.models.AddressItem
import com.lorrorel.notification.home.NotificationsResponse
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.user.databinding.FragmentActivitiesHomeBinding
import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment
import com.lorrorel.user.home.activities.ActivitiesHomeFragment
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.shoppay.ShopPayActivity

class SplashScreenActivityExternalSyntheticLambda9(
    private val target: Any,
    private val classId: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (classId) {
            0 -> {
                val activity = target as SplashScreenActivity
                val response = arg as NotificationsResponse
                // Shows the first unread notification as a popup, otherwise continues to home
                val item =
                    if (response.isSuccess && !response.notifications.isNullOrEmpty()) {
                        response.notifications?.firstOrNull()
                    } else {
                        null
                    }
                if (item != null) {
                    // Marks the notification as read by its pushId before the popup appears.
                    activity.splashScreenViewModel.readNotification(item.pushId)
                    FullPopUpDialog
                        .newInstance(
                            item.image,
                            SplashScreenActivityExternalSyntheticLambda16(activity, 0),
                            SplashScreenActivityExternalSyntheticLambda17(0, activity, item),
                        ).show(activity.supportFragmentManager, "FullPopUpDialog")
                } else {
                    // With no notification to show, the splash flow moves straight on to home.
                    activity.goToHomeActivitySplash()
                }
            }
            1 -> {
                val fragment = target as DestinationSelectionFragment
                val item = arg as AddressItem
                // The fragment must be hosted by an OnGoingTripActivity, whose navigation opens
                // the save-address screen with the tapped address and reports back through the
                // fragment's launcher.
                val activity = fragment.requireActivity() as OnGoingTripActivity
                activity.lorrorelNavigation.goToSaveAddressActivity(
                    item,
                    activityResultLauncher = fragment.activityResultForSaveAddress,
                )
            }
            2 -> (target as SubCategoryProductsFragment).removeFromCart(arg as Products)
            3 -> {
                val fragment = target as ActivitiesHomeFragment
                val count = arg as Int?
                val badge =
                    (fragment.binding as FragmentActivitiesHomeBinding)
                        .tabActivities
                        .getTabAt(1)
                        ?.customView
                        ?.findViewById<TextView>(R.id.badge)
                if (badge != null) {
                    // Counts above 99 show as "99+", so 150 gives "99+" and 42 gives "42"; a count
                    // of zero or less hides the badge.
                    badge.text = if (count!! > 99) "99+" else count.toString()
                    badge.visibility = if (count <= 0) View.GONE else View.VISIBLE
                }
            }
            else -> (target as ShopPayActivity).popupWebView.value = arg as WebView
        }
    }
}
