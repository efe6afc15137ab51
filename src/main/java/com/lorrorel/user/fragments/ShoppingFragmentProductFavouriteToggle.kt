/*
 * Calls addOrRemoveFavouriteProduct on f0 with the captured product and redraw callback.
 */
package com.lorrorel.user.fragments

import com.lorrorel.user.models.ProductListResponse.Products

class ShoppingFragmentProductFavouriteToggle(
        private val f0: ShoppingFragment,
        private val f1: Products,
        private val f2: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        f0.addOrRemoveFavouriteProduct(f1, f2)
    }
}
