/*
 * Key selector that returns a cart item's product-options id; all items without one share one key.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.functions.Function

internal object OrderDetailsProductOptionsIdMapper : Function<CartItem, String> {
    override fun apply(t: CartItem): String = t.productOptionsId ?: ""
}
