/*
 * Adapts a three-argument product callback to the activity. It passes the product to
 * addProductToFav together with a `SplashScreenActivity$$ExternalSyntheticLambda16` built from the
 * same activity with id 2.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products

class `MerchantDetailsActivity$$ExternalSyntheticLambda55`(
    @JvmField val `f$0`: MerchantDetailsActivity
) : Function3<Products, Int, Function0<*>, Unit> {

    override fun invoke(products: Products, position: Int, onComplete: Function0<*>) {
        val activity = `f$0`
        activity.addProductToFav(products, `SplashScreenActivity$$ExternalSyntheticLambda16`(activity, 2))
    }
}
