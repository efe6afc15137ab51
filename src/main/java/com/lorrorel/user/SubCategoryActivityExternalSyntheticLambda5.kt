/*
 * Runs one of two one-argument callbacks, chosen by classId. With 0, it reads a product id and
 * favourite flag from a Bundle and updates both of the activity's product adapters. With any other
 * value, it runs the stored Function0 once a LogoutMenuItem arrives.
 */
package com.lorrorel.user

import android.os.Bundle
import com.stripe.android.link.ui.LogoutMenuItem

class SubCategoryActivityExternalSyntheticLambda5(private val receiver: Any, private val classId: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val activity = receiver as SubCategoryActivity
                val bundle = p1 as Bundle
                val productId = bundle.getString("product_id")
                val isFavourite = bundle.getBoolean("is_favourite", false)
                // A missing or empty product_id skips all updates. A missing is_favourite is read
                // as false.
                if (productId != null && productId.length != 0) {
                    val categorySubCategoryAdapter = activity.categorySubCategoryAdapter
                    // Each adapter is redrawn only when it exists and updateFavoriteRecursively
                    // returns true for its current list. The two adapters are checked separately,
                    // so one may refresh while the other does not.
                    if (categorySubCategoryAdapter != null &&
                        SubCategoryActivity.updateFavoriteRecursively(categorySubCategoryAdapter.currentList, productId, isFavourite)
                    ) {
                        activity.categorySubCategoryAdapter?.notifyDataSetChanged()
                    }
                    val productListAdaptor = activity.productListAdaptor
                    if (productListAdaptor != null &&
                        SubCategoryActivity.updateFavoriteRecursively(productListAdaptor.currentList, productId, isFavourite)
                    ) {
                        activity.productListAdaptor?.notifyDataSetChanged()
                    }
                }
                return Unit
            }
            else -> {
                val function = receiver as Function0<*>
                // The item is only checked by the cast. Any LogoutMenuItem leads to the same call.
                p1 as LogoutMenuItem
                function.invoke()
                return Unit
            }
        }
    }
}
