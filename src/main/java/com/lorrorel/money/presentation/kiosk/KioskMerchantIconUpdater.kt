/*
 * Replaces a map marker's icon with one the fragment builds from the merchant's distance, inflated
 * against the fragment's root layout.
 */
package com.lorrorel.money.presentation.kiosk

import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.Merchant
import kotlin.Unit

class KioskMerchantIconUpdater(private val marker: Marker, private val fragment: KioskAddressSelectionFragment) : (Merchant) -> Unit {
    override fun invoke(it: Merchant) {
        marker.setIcon(KioskAddressSelectionFragment.getNearByKioskMerchantIcon(fragment.layoutInflater, fragment.binding.clRoot, it.distance))
    }
}
