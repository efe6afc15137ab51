/*
 * Toggles a favourite by handing a parcelable and a completion callback to a fragment. When
 * classId is 0 they are treated as a HomeFragment and Products, and any other value treats them as
 * a ShoppingFragment and Merchant. A mismatched fragment or parcelable type fails with
 * ClassCastException.
 */
package com.lorrorel.user.home

import android.os.Parcelable
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.user.fragments.ShoppingFragment
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products

class HomeFragmentFavouriteToggles(
    private val fragment: BaseFragment<*>,
    private val parcelable: Parcelable,
    private val callback: Function0<Unit>,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        when (this.classId) {
            0 -> (fragment as HomeFragment).addOrRemoveFavouriteProduct(
                parcelable as Products,
                callback
            )

            else -> (fragment as ShoppingFragment).addOrRemoveFavouriteMerchant(
                parcelable as Merchant,
                callback
            )
        }
        return Unit
    }
}
