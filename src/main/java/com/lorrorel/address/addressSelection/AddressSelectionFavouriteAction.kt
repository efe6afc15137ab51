/*
 * Deferred action that, when invoked, passes the merchant given at construction to the fragment's
 * addOrRemoveFavouriteMerchant.
 */
package com.lorrorel.address.addressSelection

import com.lorrorel.core.models.Merchant

class AddressSelectionFavouriteAction(
    val fragment: AddressSelectionFragment,
    val merchant: Merchant
) : () -> Unit {
    override fun invoke() {
        fragment.addOrRemoveFavouriteMerchant(merchant)
    }
}
