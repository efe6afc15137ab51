/*
 * Handles a lookup result that must be an AddressItem: it stores the item as the fragment's
 * addressItem, shows the confirm UI, flags the map as touched and moves the camera to it at the
 * current zoom.
 */
package com.lorrorel.address.addressSelection

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.AddressItem

class AddressSelectionAddressMarkerHandler(
    val fragment: AddressSelectionFragment,
    val marker: Marker,
    val map: GoogleMap
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as AddressItem
        fragment.run {
            showHiddenMarkerAndHideNewMarker(marker)
            addressItem = it
            binding.addressSelectionView.showAddressConfirmUi()
            isMapTouched.set(true)
            moveCameraToLocation(addressItem?.latLng, map.cameraPosition.zoom)
        }
    }
}
