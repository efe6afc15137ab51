/*
 * Deferred action that adds the captured product to, or removes it from, the favourites of
 * ProductDetailsActivity.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products

class ProductDetailsActivityLambda16(
  val activity: ProductDetailsActivity,
  val products: Products,
) : Function0<Unit> {
  public override operator fun invoke(): Unit {
        activity.addOrRemoveFavourite(products)
  }
}
