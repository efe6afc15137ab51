/*
 * Returns a callback that handles two cases. For classId 0 it marks a tapped kiosk merchant as
 * selected. For any other classId it records a laid-out composable's height in dp. The selection
 * case redraws the marker from an inflated layout rendered to a bitmap and stores the marker and
 * merchant id on the fragment. When the merchant maps to an address, it also makes that address
 * the view model's only delivery address, recentres the camera and refreshes the address list.
 */
package com.lorrorel.money.presentation.kiosk

import android.graphics.Color
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.lorrorel.core.Const
import com.lorrorel.core.databinding.LayoutNearbyKioskMerchantMarkerBinding
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Merchant

// Selects which of the merged callbacks runs
fun KioskHomeLambda34(
    classId: Int,
    first: Any?,
    second: Any?
): (Any?) -> Unit {
    return { value ->
        when (classId) {
            0 -> {
                val marker = first as Marker
                val fragment = second as KioskHomeFragment
                val merchant = value as Merchant
                // mapToAddressItem may return null. The marker is then still restyled and stored,
                // but the delivery addresses, camera and address list stay as they are.
                val addressItem = Mapper.mapToAddressItem(merchant)
                val context = fragment.requireContext()
                val distance = merchant.distance
                // The layout is inflated without a parent only so it can be drawn into a bitmap;
                // it is not added to any view here.
                val markerBinding = LayoutNearbyKioskMerchantMarkerBinding.inflate(LayoutInflater.from(context))
                markerBinding.root.setCardBackgroundColor(Color.parseColor("#179138"))
                // The label is the distance formatted with the shared marker format and followed
                // by km.
                markerBinding.tvDistance.text = Const.MARKER_DISTANCE_FORMAT.format(distance) + "km"
                markerBinding.tvDistance.setTextColor(Color.WHITE)
                markerBinding.tvDistance.setCompoundDrawablesWithIntrinsicBounds(
                    com.lorrorel.core.R.drawable.ic_marker_kiosk_merchant_selected,
                    0,
                    0,
                    0
                )
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerBinding.root.getMarkerBitmap()))
                // These fields are set before the null check, so they change even when the
                // merchant has no address item.
                fragment.lastMarker = marker
                fragment.lastSelectedMerchantId = merchant.id
                if (addressItem != null) {
                    // Clearing first leaves the new address as the only entry. A fresh id from
                    // createDeliveryAddressId keys it in the map.
                    fragment.kioskViewModel.deliveryAddresses.clear()
                    val deliveryLocationId = fragment.kioskViewModel.createDeliveryAddressId()
                    val deliveryLocation = KioskAddress.DeliveryAddress(addressItem, deliveryLocationId)
                    fragment.kioskViewModel.deliveryAddresses[deliveryLocationId] = deliveryLocation
                    fragment.isMapTouched.set(true)
                    // The camera keeps its current zoom and only recentres. googleMap!! throws if
                    // the map is not set yet.
                    fragment.moveCameraToLocation(merchant.latLng, fragment.googleMap!!.cameraPosition.zoom)
                    // The flag passed in is hasValidLocations evaluated after the new address was
                    // added.
                    fragment.updateAddressList(fragment.kioskViewModel.hasValidLocations())
                }
            }
            else -> {
                val density = first as Density
                @Suppress("UNCHECKED_CAST")
                val state = second as MutableState<Dp>
                val coordinates = value as LayoutCoordinates
                // The height in pixels is converted with the captured density, so 300 px at
                // density 2.0 gives 150 dp.
                state.value = with(density) { coordinates.size.height.toDp() }
            }
        }
    }
}
