/*
 * Splits the cart items of an existing group again by product-options id, so each subgroup shares
 * the outer key and one options id.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable

internal object OrderDetailsGroupByOptionsMapper : Function<GroupedObservable<*, CartItem>, Observable<GroupedObservable<String, CartItem>>> {
    override fun apply(t: GroupedObservable<*, CartItem>): Observable<GroupedObservable<String, CartItem>> = t.groupBy(OrderDetailsProductOptionsIdMapper)
}
