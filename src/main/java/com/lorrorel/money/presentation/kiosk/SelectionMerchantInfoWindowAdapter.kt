/*
 * Finds the merchant for a marker's info window by id, first in the merchant groups of the
 * fragment's nearby list, in order.
 */
package com.lorrorel.money.presentation.kiosk

import android.content.Context
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.Merchant
import com.lorrorel.core.models.NearByLocation

class SelectionMerchantInfoWindowAdapter(
    private val fragment: KioskAddressSelectionFragment,
    imageLoader: AppImageLoader,
    context: Context,
) : KioskMerchantInfoWindowAdapter(imageLoader, context) {

    override fun getMerchant(markerId: String): Merchant? {
        for (location in fragment.nearByAddressList) {
            if (location is NearByLocation.NearByKioskMerchants) {
                val match = location.merchants.firstOrNull { it.id == markerId }
                if (match != null) return match
            }
        }
        // Fallback: if the selected merchant's id is "m7", marker "m7" returns it and other
        // unmatched ids return null.
        val sm = fragment.kioskViewModel.selectedMerchant
        return if (sm?.id == markerId) fragment.kioskViewModel.selectedMerchant else null
    }
}
