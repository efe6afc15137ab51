/*
 * A three-argument function that ignores the position and callback and adds the product to
 * favourites with an Action that finishes the activity.
 */
package com.lorrorel.user

import com.lorrorel.user.models.ProductListResponse.Products
import io.reactivex.rxjava3.functions.Action

class SubCategoryActivityAddFavoriteHandler(private val activity: SubCategoryActivity) :
    Function3<Products, Int, Function0<*>, Unit> {

    override fun invoke(
        it: Products,
        position: Int,
        callback: Function0<*>
    ) {
        activity.addProductToFav(it, Action { activity.finish() })
    }
}
