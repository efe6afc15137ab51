/*
 * Forwards each emitted value, cast to CheckoutProductResponse, to the activity's checkout
 * handler; any other type fails the cast with ClassCastException.
 */
package com.lorrorel.user.di

import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.models.checkoutProductResponse.CheckoutProductResponse

import io.reactivex.rxjava3.functions.Consumer

internal class CheckoutProductConsumer(
    private val activity: BaseAppCompatActivity
) : Consumer<Any> {

    override fun accept(checkoutProductResponse: Any) {
        activity.handleCheckoutProductResponse(checkoutProductResponse as CheckoutProductResponse)
    }
}
