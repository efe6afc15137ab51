package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem

class CartItemIdComparator<T> : Comparator<T> {
    /**
     * Both values are cast to CartItem, so other types throw; ordering is ascending by id, with
     * null ids first.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as CartItem).id, (b as CartItem).id)
}
