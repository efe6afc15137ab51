package com.lorrorel.user

import com.lorrorel.user.models.CreateOrderResponse.CartItem

import kotlin.comparisons.compareValues

class CartItemIdComparator : Comparator<CartItem> {
    /**
     * compareValues sorts null ids before non-null ones; ordering is ascending by id.
     */
    override fun compare(a: CartItem, b: CartItem): Int = compareValues(a.id, b.id)
}
