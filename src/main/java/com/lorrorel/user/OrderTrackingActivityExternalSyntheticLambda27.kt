/*
 * Click listener that asks the order tracking view model to fetch cancellation reasons for the
 * city of the order response captured at construction.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.user.models.orderTrackingResponse.OrderTrackingResponse

class OrderTrackingActivityExternalSyntheticLambda27(
    val activity: OrderTrackingActivity,
    val response: OrderTrackingResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.orderTrackingViewModel.getCancellationReasons(response.cityId)
    }
}
