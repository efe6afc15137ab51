/*
 * Splits the cart items of an existing group again by status, so each subgroup shares the outer
 * key and one status value.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable

internal object OrderDetailsGroupByStatusMapper : Function<GroupedObservable<*, CartItem>, Observable<GroupedObservable<Int?, CartItem>>> {
    override fun apply(t: GroupedObservable<*, CartItem>): Observable<GroupedObservable<Int?, CartItem>> = t.groupBy(OrderDetailsStatusMapper)
}
