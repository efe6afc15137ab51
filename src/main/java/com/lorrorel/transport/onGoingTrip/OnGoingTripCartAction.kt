/*
 * Rx completion action shared by two callers and chosen by class id. With 0 it hides the
 * ongoing-trip loading state. Otherwise it treats the target as a sub-category products fragment
 * and deletes that merchant's cart.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment

import io.reactivex.rxjava3.functions.Action

class OnGoingTripCartAction(
    private val target: Any,
    private val classId: Int
) : Action {
    override fun run() {
        when (classId) {
            0 -> {
                (target as OnGoingTripViewModel).hideLoading()
            }
            else -> {
                with(target as SubCategoryProductsFragment) {
                    // The delete runs only when the cart is empty; a null merchant passes a null
                    // id to deleteCart.
                    if (merchantDetailsViewModel.cartUtils.isCartEmpty) {
                        merchantDetailsViewModel.deleteCart(merchant?.id)
                    }
                }
            }
        }
    }
}
