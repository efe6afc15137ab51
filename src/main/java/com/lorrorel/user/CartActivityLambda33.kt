/*
 * Runs a completion action. For the cart it deletes the merchant's cart once no items remain, and
 * for OTP validation it hides the loading indicator.
 */
package com.lorrorel.user

import com.lorrorel.user.auth.otpVerification.OtpValidationViewModel

import io.reactivex.rxjava3.functions.Action

// Completion action shared by several screens; lambdaId selects the behaviour.
class CartActivityLambda33(
    private val receiver: Any,
    private val lambdaId: Int
) : Action {

    override fun run() {
        when (lambdaId) {
            0 -> {
                val activity = receiver as CartActivity
                // Deletion happens only when the cart is empty. A null merchant passes a null id
                // to deleteCart.
                if(activity.cartViewModel.cartUtils.isCartEmpty()) {
                    activity.cartViewModel.deleteCart(activity.merchant?.id)
                }
                return
            }
            else -> {
                val viewModel = receiver as OtpValidationViewModel
                viewModel.hideLoading()
                return
            }
        }
    }
}
