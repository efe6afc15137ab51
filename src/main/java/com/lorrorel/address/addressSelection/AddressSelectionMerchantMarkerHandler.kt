/*
 * Handles a lookup result that must be a Merchant: Mapper converts it into the fragment's
 * addressItem, then the confirm UI and info window show, the map is flagged as touched and the
 * camera moves there.
 */
package com.lorrorel.address.addressSelection

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Merchant

class AddressSelectionMerchantMarkerHandler(
    val fragment: AddressSelectionFragment,
    val marker: Marker,
    val map: GoogleMap
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as Merchant
        fragment.run {
            showHiddenMarkerAndHideNewMarker(marker)
            addressItem = Mapper.mapToAddressItem(it)
            binding.addressSelectionView.showAddressConfirmUi()
            showMerchantInfoWindow(it)
            isMapTouched.set(true)
            moveCameraToLocation(it.latLng, map.cameraPosition.zoom)
        }
    }
}
