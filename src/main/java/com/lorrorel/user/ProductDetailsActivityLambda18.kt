/*
 * RxJava Action that adds the captured product to the cart of ProductDetailsActivity when it runs.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products
import io.reactivex.rxjava3.functions.Action

class ProductDetailsActivityLambda18(
  val activity: ProductDetailsActivity,
  val products: Products,
) : Action {
  public override fun run() {
        activity.addToCart(products)
  }
}
