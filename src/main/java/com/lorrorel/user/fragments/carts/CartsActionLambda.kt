/*
 * A callable that asks the fragment's view model to delete the given checkout item's order
 * intention.
 */
package com.lorrorel.user.fragments.carts

import com.lorrorel.user.models.abandonnedCartResponse.CheckoutItem

class CartsActionLambda(
    private val fragment: CartsFragment,
    private val item: CheckoutItem
) : () -> Unit {
    override fun invoke() {
        fragment.cartsViewModel.deleteOrderIntention(item.id)
    }
}
