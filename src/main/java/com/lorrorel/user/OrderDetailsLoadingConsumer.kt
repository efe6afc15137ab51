/*
 * Subscription hook that shows the activity's loading indicator when a chain is subscribed; the
 * Disposable it receives is not kept.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class OrderDetailsLoadingConsumer(
  private val orderDetails: OrderDetailsActivity,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    orderDetails.showLoading()
  }
}
