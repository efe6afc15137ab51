/*
 * Takes a loaded location list and, only while the fragment is resumed, rebuilds the map from it.
 * It clears cluster items and loading indicators, forgets the selected merchant id, and lets the
 * repository refresh nearByAddressList and the markers. An AddressItem reported through the
 * repository callback becomes the pickup address if none is set, and the address list is then
 * refreshed. Clustering runs 300 ms later.
 */
package com.lorrorel.money.presentation.kiosk

import android.os.Handler
import android.os.Looper
import com.lorrorel.core.models.AddressItem
import io.reactivex.rxjava3.functions.Consumer

class KioskHomePickUpAddressConsumer(private val fragment: KioskHomeFragment) :
    Consumer<ArrayList<Any?>> {
    override fun accept(list: ArrayList<Any?>) {
        // A list that arrives while the fragment is not resumed is dropped entirely.
        if (fragment.isResumed) {
            fragment.clusterManager.clearItems()
            fragment.kioskViewModel.hideShimmerLoading()
            fragment.hidePickUpLoading()
            fragment.lastSelectedMerchantId = null
            var address: AddressItem? = null
            fragment.nearByLocationRepository.updateNearByLocationList(
                list,
                fragment.nearByAddressList,
                fragment.googleMap,
                existingMarkers = HashSet(),
                inflater = fragment.layoutInflater,
                parentLay = fragment.binding.clRoot, pickLocation = fragment.kioskViewModel
                    .addressUtils.pickLocation,
                clusterManager = fragment.clusterManager
            ) {
                // If the callback reports several AddressItems, the last one is kept.
                when (it) {
                    is AddressItem -> {
                        address = it
                    }
                }
            }
            Handler(Looper.getMainLooper()).postDelayed(
                KioskHomeSetInitialPickUpClusterRunnable(fragment),
                300
            )

            if (address != null) {
                // An existing pickup address is kept, but updateAddressList still runs.
                if (fragment.kioskViewModel.pickUpAddress == null) {
                    fragment.kioskViewModel.pickUpAddress = KioskAddress.PickUpAddress(address!!)
                }
                fragment.updateAddressList(fragment.kioskViewModel.hasValidLocations())
            }
        }
    }
}
