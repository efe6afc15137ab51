/*
 * Key selector that returns a cart item's status, with a null status passed through as the key.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.functions.Function

internal object OrderDetailsStatusMapper : Function<CartItem, Int?> {
    override fun apply(t: CartItem): Int? = t.status
}
