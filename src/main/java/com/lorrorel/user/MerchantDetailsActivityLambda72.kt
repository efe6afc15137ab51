/*
 * An Rx Action that asks the view model to delete the merchant's cart, but only when the cart
 * utilities report the cart empty.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Action

class MerchantDetailsActivityLambda72(private val activity: MerchantDetailsActivity) :
    Action {
    override fun run() {
        if (activity.merchantDetailsViewModel.cartUtils.isCartEmpty) {
            activity.merchantDetailsViewModel.deleteCart(activity.merchant?.id)
        }
    }
}
