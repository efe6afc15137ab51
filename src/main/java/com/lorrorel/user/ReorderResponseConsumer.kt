/*
 * Handles a reorder response: on success it records the order source and opens the cart for the
 * order's merchant, and otherwise it shows an error through the view model.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource

import io.reactivex.rxjava3.functions.Consumer

class ReorderResponseConsumer(private val activity: OrderDetailsActivity) : Consumer<Any?> {
    override fun accept(response: Any?) {
        response as BaseResponse
        if (response.isSuccess) {
            EcommerceUtils.setOrderSource(OrderSource("re_order"))
            val cartIntent =
                Intent(
                    activity,
                    CartActivity::class.java
                ).apply {
                    putExtra("merchant", activity.order?.merchant)
                    putExtra("is_from_order_details", true)
                    // The current intent's URI is percent-decoded and parsed again, so %20 becomes
                    // a space; if there is no URI, none is passed on.
                    data = if (activity.intent.data != null) Uri.parse(
                        Uri.decode(
                            activity.intent.data.toString()
                        )
                    ) else null
                    action = activity.intent.action
                }
            // A negative request code means no result comes back, so this works like a plain
            // start.
            activity.startActivityForResult(cartIntent, -1, null)
        } else {
            // If the message is null or empty, the text mapped from the error code is shown
            // instead.
            val errorMsg = response.errorMessage ?: ""
            activity.orderDetailsViewModel.showErrorMsg(
                if (errorMsg.isEmpty()) activity.orderDetailsViewModel.getErrorMsg(
                    response.errorCode
                )
                else errorMsg
            )
        }
    }


}
