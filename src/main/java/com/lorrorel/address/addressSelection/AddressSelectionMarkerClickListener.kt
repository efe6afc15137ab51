/*
 * Handles map marker taps by looking up the tapped marker's tag in the fragment's nearby address
 * list through the repository. The repository's address callback or merchant callback then selects
 * that item, shows the confirm UI and moves the camera to it at the current zoom.
 */
package com.lorrorel.address.addressSelection

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.Mapper

class AddressSelectionMarkerClickListener(
    val fragment: AddressSelectionFragment,
    val map: GoogleMap
) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        fragment.run {
            // A tag that is not a String is passed as null.
            nearByLocationRepository.findNearByLocationById(
                marker.tag as? String,
                nearByAddressList,
                { it ->
                    showHiddenMarkerAndHideNewMarker(marker)
                    addressItem = it
                    binding.addressSelectionView.showAddressConfirmUi()
                    isMapTouched.set(true)
                    moveCameraToLocation(addressItem?.latLng, map.cameraPosition.zoom)
                },
                { it ->
                    showHiddenMarkerAndHideNewMarker(marker)
                    addressItem = Mapper.mapToAddressItem(it)
                    binding.addressSelectionView.showAddressConfirmUi()
                    showMerchantInfoWindow(it)
                    isMapTouched.set(true)
                    moveCameraToLocation(it.latLng, map.cameraPosition.zoom)
                }
            ) {}
        }
        // Returning true marks the click as consumed, so the map's default marker behaviour does
        // not run.
        return true
    }
}
