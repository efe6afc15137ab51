/*
 * Collapses one batch of matching cart items into its first item and appends that item to the
 * activity's cart list.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.functions.Consumer

internal class OrderDetailsCartItemConsumer(
  private val orderDetails: OrderDetailsActivity,
) : Consumer<List<CartItem>> {
  override fun accept(itemList: List<CartItem>) {
    // first() throws on an empty list. Three items in a batch give one entry with count 3, and for
    // order status 5 or 6 that entry's status becomes -1.
    itemList.first().apply {
      this.count = itemList.size
      if (orderDetails.order?.status == 5 || orderDetails.order?.status == 6) {
        this.status = -1
      }
      orderDetails.cartItemList.add(this)
    }
  }
}
