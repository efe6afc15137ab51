/*
 * Splits an already grouped stream of cart items again by choice-id list, so each subgroup shares
 * both the outer key and identical choices.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable

internal object OrderDetailsGroupByChoiceIdsMapper : Function<GroupedObservable<*, CartItem>, Observable<GroupedObservable<List<String>?, CartItem>>> {
    override fun apply(t: GroupedObservable<*, CartItem>): Observable<GroupedObservable<List<String>?, CartItem>> = t.groupBy(OrderDetailsChoiceIdsMapper)
}
