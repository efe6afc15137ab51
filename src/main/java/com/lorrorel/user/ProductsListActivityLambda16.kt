/*
 * Wraps a favourite toggle for one product as a no-argument function; each invocation calls
 * addOrRemoveFavouriteProduct with the captured product and runnable.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products

private fun ProductsListActivity.invokeInvoke(
    _product: Products,
    runnable: () -> Any?
) {
    addOrRemoveFavouriteProduct(_product,runnable)
}

class ProductsListActivityLambda16(
    val activity: ProductsListActivity,
    val _product: Products,
    val runnable: () -> Any?
) : () -> Any? {

    override fun invoke(): Any {
        activity.invokeInvoke(_product, runnable)
        return Unit
    }
}
