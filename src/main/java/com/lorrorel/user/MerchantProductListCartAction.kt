/*
 * Rx Action that deletes the current merchant's cart through the view model, but only when the
 * local cart is empty.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Action

class MerchantProductListCartAction(
    private val activity: MerchantProductListActivity,
) : Action {
    override fun run() {
        if (activity.productListViewModel.cartUtils.isCartEmpty()) {
            activity.productListViewModel.deleteCart(activity.merchant?.id)
        }
    }
}
