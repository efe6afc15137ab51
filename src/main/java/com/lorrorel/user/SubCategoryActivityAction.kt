/*
 * Wraps a target and an integer case as an RxJava Action, and run casts the target to the type
 * that case expects, so a mismatched target throws ClassCastException.
 */
package com.lorrorel.user

import com.lorrorel.user.auth.createPassword.CreatePasswordViewModel
import io.reactivex.rxjava3.functions.Action

// Runs one of several actions, selected by [signature], on [target]
class SubCategoryActivityAction(private val target: Any, private val signature: Int) : Action {
    override fun run() {
        when (signature) {
            0 -> {
                val receiver = target as SubCategoryActivity
                if (receiver.merchantDetailsViewModel.cartUtils.isCartEmpty()) {
                    // Deletes the cart only when it is already empty, and a null merchant passes a
                    // null id.
                    receiver.merchantDetailsViewModel.deleteCart(receiver.merchant?.id)
                }
            }

            else -> {
                val receiver = target as CreatePasswordViewModel
                receiver.hideLoading()
            }
        }
    }
}
