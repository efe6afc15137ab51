/*
 * After an order is created, empties the cart and replaces checkout with a success or tracking
 * screen, forwarding the launch intent's decoded data and action.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import com.lorrorel.user.fragments.digitalOrders.DpPurchaseSuccessActivity
import com.lorrorel.user.models.CreateOrderResponse.Order
import io.reactivex.rxjava3.functions.Action

class OrderCheckoutRunnable(private val activity: OrderCheckoutActivity, private val order: Order?): Action {
  override fun run() {
    activity.orderCheckoutViewModel.cartUtils.clearCart()
    // The delivery type falls back to 1 when there is no order.
    val orderDeliveryType = order?.deliveryType ?: 1
    val orderId = order?.id
    // Digital merchants get the success screen without any order extras.
    if (activity.orderCheckoutViewModel.isDigitalMerchant()) {
      Intent(activity, DpPurchaseSuccessActivity::class.java).also { intent ->
        intent.data =
          if (activity.intent.data != null) Uri.parse(Uri.decode(activity.intent.data.toString()))
          else null
        intent.action = activity.intent.action
        // A negative request code means no result comes back, and finishAfterTransition closes
        // checkout so back does not return to it.
        activity.startActivityForResult(intent, -1, null)
        activity.finishAfterTransition()
      }
    } else {
      Intent(activity, OrderTrackingActivity::class.java).also { intent ->
        intent.putExtra("order_id", orderId)
        intent.putExtra("is_from_create_order", true)
        intent.putExtra("delivery_type", orderDeliveryType)
        intent.data =
          if (activity.intent.data != null) Uri.parse(Uri.decode(activity.intent.data.toString()))
          else null
        intent.action = activity.intent.action
        activity.startActivityForResult(intent, -1, null)
        activity.finishAfterTransition()
      }
    }
  }

}
