/*
 * Handles an address picked from a map marker. It swaps which marker is hidden and stores the
 * address on the fragment. Contact details come from the address, falling back to the fragment's
 * values. It then shows the confirm UI and moves the camera there, keeping the current zoom.
 */
package com.lorrorel.courier.addressSelection

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.models.AddressItem

internal class MarkerAddressSelectedAction(
  private val fragment: CourierAddressSelectionFragment,
  private val marker: Marker,
  private val map: GoogleMap
) : Function1<AddressItem, Unit> {

    override fun invoke(it: AddressItem) {
        // The marker hidden earlier is shown again before this one is hidden and remembered in its
        // place.
        fragment.hiddenMarker?.isVisible = true
        marker.isVisible = false
        fragment.hiddenMarker = marker
        fragment.addressItem = it

        fragment.updateContactDetails(
            it.contactName ?: fragment.contactName,
            it.countryPhoneCode ?: fragment.countryPhoneCode,
            it.phoneNumber ?: fragment.contactPhone
        )

        fragment.binding.addressSelectionView.showAddressConfirmUi()

        fragment.isMapTouched.set(true)
        fragment.moveCameraToLocation(fragment.addressItem?.latLng, map.cameraPosition.zoom)
    }
}
