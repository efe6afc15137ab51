/*
 * Collects the cart items emitted by one group into a Single list, which emits only after that
 * group's Observable completes.
 */
package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal object OrderDetailsToListMapper : Function<Observable<CartItem>, Single<List<CartItem>>> {
    override fun apply(it: Observable<CartItem>): Single<List<CartItem>> = it.toList()
}
