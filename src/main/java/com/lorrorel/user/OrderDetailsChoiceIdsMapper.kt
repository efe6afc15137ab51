/*
 * Key selector that returns a cart item's choice-id list, which may be null, so items with equal
 * lists fall into the same group.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.functions.Function

internal object OrderDetailsChoiceIdsMapper : Function<CartItem, List<String>?> {
    override fun apply(t: CartItem): List<String>? = t.listOfChoiceIds
}
