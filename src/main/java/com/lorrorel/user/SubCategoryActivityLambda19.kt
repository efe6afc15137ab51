/*
 * Defers a favourite toggle: invoking it passes the captured products and completion callback to
 * the activity's addOrRemoveFavourite.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products

class SubCategoryActivityLambda19(

    private val activity: SubCategoryActivity,

    private val products: Products,

    private val function: () -> Unit

) :

    (() -> Unit) {

    override fun invoke(): Unit {

        activity.addOrRemoveFavourite(products, function)
    }
}
