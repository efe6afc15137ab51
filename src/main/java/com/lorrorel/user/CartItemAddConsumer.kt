/*
 * Adds each product it receives to the cart through the activity's cartUtils, calling
 * cartUtils.get() on every call.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products
import io.reactivex.rxjava3.functions.Consumer

class CartItemAddConsumer(private val activity: BaseAppCompatActivity) : Consumer<Products> {
    override fun accept(product: Products) {
        activity.cartUtils.get().addCartItem(product)
    }
}
