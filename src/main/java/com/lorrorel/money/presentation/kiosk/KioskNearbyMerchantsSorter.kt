/*
 * Acts as an RxJava mapping step that finds the first kiosk-merchant entry in the nearby list,
 * recomputes each of its merchants' distance from the picked location in kilometres, and sorts
 * those merchants nearest first, then returns the same list it was given.
 */
package com.lorrorel.money.presentation.kiosk

import android.location.Location
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.NearByLocation
import io.reactivex.rxjava3.functions.Function

/**
 * Sorts nearby merchants by distance from the user picked location, and updates each distance.
 */
class KioskNearbyMerchantsSorter(
    private val fragment: KioskAddressSelectionFragment
) : Function<ArrayList<NearByLocation>, ArrayList<NearByLocation>> {

    override fun apply(nearByLocations: ArrayList<NearByLocation>): ArrayList<NearByLocation> {
        val merchantsInfo = nearByLocations.firstOrNull {
            it is NearByLocation.NearByKioskMerchants
        }
        if (merchantsInfo != null && merchantsInfo is NearByLocation.NearByKioskMerchants) {
            val pickedLocation = fragment.kioskViewModel.addressUtils.pickLocation?.location
            val pickedLocationLatitude: Location? = pickedLocation?.toLocation()

            for (merchant in merchantsInfo.merchants) {
                // Location.distanceTo gives metres, so 1530 m is stored as 1.53; a missing picked
                // location or merchant location makes the !! throw NullPointerException.
                val distance = pickedLocationLatitude?.distanceTo(merchant.location!!.toLocation())
                merchant.distance = distance!!.toDouble() / 1000
            }

            if (merchantsInfo.merchants.size > 1)
                merchantsInfo.merchants.sortBy { merchant -> merchant.distance }
        }
        // Entries other than the first kiosk-merchant group pass through unchanged.
        return nearByLocations
    }
}
