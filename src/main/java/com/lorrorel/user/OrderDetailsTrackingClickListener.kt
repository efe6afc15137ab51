/*
 * Click listener that opens the order tracking screen for the order given at construction, passing
 * that order's id along with this activity's intent data and action.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lorrorel.user.models.CreateOrderResponse.Order

class OrderDetailsTrackingClickListener(
    private val activity: OrderDetailsActivity,
    private val order: Order
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivityForResult(Intent(activity, OrderTrackingActivity::class.java).apply {
            putExtra("order_id", order.id)
            setData(activity.getIntent().getData()?.let {
                // The data URI is decoded and then parsed again before it is forwarded; a null URI
                // is passed on as null.
                Uri.parse(Uri.decode(it.toString()))
            })
            setAction(activity.getIntent().getAction())
        }, android.app.Activity.RESULT_OK, null)
    }
}
