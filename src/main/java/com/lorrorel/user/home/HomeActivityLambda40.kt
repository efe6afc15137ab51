/*
 * A click listener whose classId picks one of four actions on target: opening the support request
 * list tagged with the user's country and city, toggling the map style on the courier
 * multiple-address screen, setting a FaceRatingView to 2, or opening an order's merchant screen or
 * deep link. target is declared as GeneratedComponentManagerHolder and recast in each branch, so a
 * mismatched pair throws on click. Each branch reads its state from target at click time, not when
 * the listener is created.
 */
package com.lorrorel.user.home

import android.content.Intent
import android.net.Uri
import android.view.View
import coil.compose.`UtilsKt$$ExternalSyntheticLambda1`
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.databinding.FragmentCourierConfirmMultipleAddressBinding
import com.lorrorel.transport.component.FaceRatingView
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.OrderDetailsActivity
import com.lorrorel.user.models.CreateOrderResponse.Order
import dagger.hilt.internal.GeneratedComponentManagerHolder
import zendesk.configurations.Configuration
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

// Shared click listener: classId selects which body runs for the given target.
class HomeActivityLambda40(
    val target: GeneratedComponentManagerHolder,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val homeActivity = target as HomeActivity
                // The tags come from preferenceHelper and cityName at click time, so a changed
                // city is used on the next click.
                val configuration: Configuration = RequestActivity.builder()
                    .withTags("User", homeActivity.preferenceHelper.countryName, homeActivity.cityName)
                    .config()
                RequestListActivity.builder().show(homeActivity, listOf(configuration))
            }
            1 -> {
                val courierConfirmMultipleAddressesFragment = target as CourierConfirmMultipleAddressesFragment
                val ivSatellite = (courierConfirmMultipleAddressesFragment.binding as FragmentCourierConfirmMultipleAddressBinding).ivSatellite
                Utils.toggleMapViewStyle(
                    ivSatellite,
                    courierConfirmMultipleAddressesFragment.googleMap,
                    `UtilsKt$$ExternalSyntheticLambda1`(courierConfirmMultipleAddressesFragment, 3)
                )
            }
            2 -> {
                (target as FaceRatingView).setRating(2, true)
            }
            else -> {
                val orderDetailsActivity = target as OrderDetailsActivity
                val order: Order? = orderDetailsActivity.order
                val orderDeeplink = order?.orderDeeplink
                // If orderDeeplink is missing or empty, the click falls back to opening
                // MerchantDetailsActivity. Otherwise the deep link is passed to handleDeepLink.
                if (orderDeeplink == null || orderDeeplink.length == 0) {
                    val intent = Intent(orderDetailsActivity, MerchantDetailsActivity::class.java)
                    val order2 = orderDetailsActivity.order
                    // merchant_id is null when either the order or its merchant is null, and the
                    // extra is put either way.
                    intent.putExtra("merchant_id", order2?.merchant?.id)
                    // The incoming data URI is percent-decoded and parsed again, and the incoming
                    // action is copied. This gives the merchant screen the same entry data this
                    // screen received; if there is no data, no URI is set.
                    intent.data = if (orderDetailsActivity.intent.data != null) Uri.parse(Uri.decode(orderDetailsActivity.intent.data.toString())) else null
                    intent.action = orderDetailsActivity.intent.action
                    // A negative request code means no result is delivered back to
                    // onActivityResult.
                    orderDetailsActivity.startActivityForResult(intent, -1, null)
                } else {
                    val order3 = orderDetailsActivity.order
                    orderDetailsActivity.handleDeepLink(order3?.orderDeeplink)
                }
            }
        }
    }
}
