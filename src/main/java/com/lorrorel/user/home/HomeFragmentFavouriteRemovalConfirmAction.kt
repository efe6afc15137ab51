/*
 * Holds a merchant and its list position so that a later confirmation can toggle that merchant's
 * favourite state.
 */
package com.lorrorel.user.home

import com.lorrorel.user.models.MerchantsListResponse.Merchant

class HomeFragmentFavouriteRemovalConfirmAction(
    private val fragment: HomeFragment,
    private val merchant: Merchant,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.addOrRemoveFavouriteMerchant(merchant, position)
    }
}
