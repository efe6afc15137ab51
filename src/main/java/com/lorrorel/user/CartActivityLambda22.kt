/*
 * When run as an Rx action, deletes the cart only if the cart utilities report it empty.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Action

public class CartActivityLambda22(private val activity: CartActivity) : Action {
    override fun run() {
        if (activity.cartViewModel.cartUtils.isCartEmpty) {
            activity.deleteCart()
        }
    }
}
