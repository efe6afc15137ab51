/*
 * Supplies the base info window adapter with the merchant for a marker id. It searches merchants
 * inside NearByKioskMerchants entries of nearByAddressList first, then the view model's selected
 * merchant, and otherwise returns null.
 */
package com.lorrorel.money.presentation.kiosk

import android.content.Context
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation

class KioskHomeMerchantInfoWindowAdapter(
    private val fragment: KioskHomeFragment,
    imageLoader: AppImageLoader, context: Context
) : KioskMerchantInfoWindowAdapter(imageLoader, context) {

    override fun getMerchant(markerId: String?): Merchant? {
        for (location in fragment.nearByAddressList){
            if (location is NearByLocation.NearByKioskMerchants) {
                // Returns the first match, so later entries are not checked.
                location.merchants.firstOrNull { it.id == markerId }?.let { return it }
            }
        }
        if(fragment.kioskViewModel.selectedMerchant?.id == markerId){
            return fragment.kioskViewModel.selectedMerchant
        }
        return null
    }
}
