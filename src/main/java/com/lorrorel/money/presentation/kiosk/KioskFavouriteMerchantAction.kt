/*
 * Callback bound to one merchant that asks the fragment to add that merchant to, or remove it
 * from, the favourites.
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.core.models.Merchant
import kotlin.Unit

class KioskFavouriteMerchantAction(private val fragment: KioskAddressSelectionFragment, private val merchant: Merchant) : () -> Unit {
    override fun invoke() {
        fragment.addOrRemoveFavouriteMerchant(merchant)
    }
}
