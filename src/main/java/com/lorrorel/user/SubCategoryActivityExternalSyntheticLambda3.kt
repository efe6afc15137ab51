/*
 * Adds a product to favourites from a three-argument callback. p1 must be Products, p2 an Int and
 * p3 a Function0, or a cast throws.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products

class SubCategoryActivityExternalSyntheticLambda3(private val activity: SubCategoryActivity) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val products = p1 as Products
        p2 as Int
        p3 as Function0<*>
        activity.addProductToFav(products, SubCategoryActivityExternalSyntheticLambda18(activity, 0))
        return Unit
    }
}
