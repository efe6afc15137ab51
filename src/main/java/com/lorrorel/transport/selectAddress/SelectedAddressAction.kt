/*
 * Handles an address picked on the map. It updates the markers, stores the item, shows the confirm
 * UI, sets the touched flag and moves the camera to the address at the map's current zoom.
 */
package com.lorrorel.transport.selectAddress

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.AddressItem

internal class SelectedAddressAction(
    private val fragment: TransportAddressSelectionFragment,
    private val marker: Marker,
    private val map: GoogleMap
) : (AddressItem) -> Unit {
    override fun invoke(item: AddressItem) {
        fragment.showHiddenMarkerAndHideNewMarker(marker)
        fragment.addressItem = item
        fragment.binding.addressSelectionView.showAddressConfirmUi()
        fragment.isMapTouched.set(true)
        fragment.moveCameraToLocation(fragment.addressItem?.latLng, map.cameraPosition.zoom)
    }
}
