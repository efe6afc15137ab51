/*
 * Clicking re-requests cart pricing for the activity's merchant using the current delivery
 * location's coordinates, which may be null.
 */
package com.lorrorel.user

import android.view.View

class OrderCheckoutClickListener(private val activity: OrderCheckoutActivity): View.OnClickListener {
  override fun onClick(view: View?) {
    val selectedLocation = activity.getDeliveryLocation()?.latLng
    activity.orderCheckoutViewModel.getCartPricing(activity.merchant?.id, selectedLocation, null)
  }

}
