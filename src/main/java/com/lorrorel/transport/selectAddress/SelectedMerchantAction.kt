/*
 * Handles a merchant picked on the map much like an address pick, but first converts the merchant
 * to an AddressItem and also shows its info window.
 */
package com.lorrorel.transport.selectAddress

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Merchant

internal class SelectedMerchantAction(
    private val fragment: TransportAddressSelectionFragment,
    private val marker: Marker,
    private val map: GoogleMap
) : (Merchant) -> Unit {
    override fun invoke(selectedMerchant: Merchant) {
        fragment.showHiddenMarkerAndHideNewMarker(marker)
        fragment.addressItem = Mapper.mapToAddressItem(selectedMerchant)
        fragment.binding.addressSelectionView.showAddressConfirmUi()
        fragment.showMerchantInfoWindow(selectedMerchant)
        fragment.isMapTouched.set(true)
        // Centres on the merchant's own coordinates rather than the mapped item, keeping the
        // current zoom.
        fragment.moveCameraToLocation(selectedMerchant.latLng, map.cameraPosition.zoom)
    }
}
