/*
 * Error handler for the activity's reactive chains that hands every Throwable to
 * AppLog.handleException under the activity's TAG.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

internal class OrderDetailsErrorConsumer(
  private val orderDetails: OrderDetailsActivity,
) : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    AppLog.handleException(orderDetails.TAG, t)
  }
}
