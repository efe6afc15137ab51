/*
 * Passes each received error, cast to Throwable, to the order details view model's parseError.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Consumer

class ReorderErrorConsumer(private val activity: OrderDetailsActivity) : Consumer<Any?> {

    override fun accept(error: Any?) {
        activity.orderDetailsViewModel.parseError(error as Throwable)

    }


}
