/*
 * Stored callback that, when invoked, asks the HomeFragment to add or remove the given merchant as
 * a favourite, passing the completion callback through.
 */
package com.lorrorel.user.home

import com.lorrorel.user.models.MerchantsListResponse.Merchant

class HomeFragmentMerchantFavouriteToggle(
    private val fragment: HomeFragment,
    private val merchant: Merchant,
    private val callback: Function0<Unit>
) : Function0<Any?> {
    override fun invoke(): Any {
        this.fragment.addOrRemoveFavouriteMerchant(this.merchant, this.callback)
        return Unit
    }
}
