/*
 * Key selector that returns a cart item's product id; all items without an id share one key.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.functions.Function

internal object OrderDetailsProductIdMapper : Function<CartItem, String> {
    override fun apply(t: CartItem): String = t.productId ?: ""
}
