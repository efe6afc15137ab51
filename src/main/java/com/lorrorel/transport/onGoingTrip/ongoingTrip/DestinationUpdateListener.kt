/*
 * A fragment-result listener that applies a newly chosen destination. Under the key "update" it
 * reads an AddressItem from the bundle. If the item has coordinates, it shows the trimmed address
 * in black, replaces the destination marker, and passes the coordinates and the untrimmed address
 * to the view model. Any other key, a null bundle or item, or a null latLng changes nothing.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.lorrorel.core.extensions.trimString
import com.lorrorel.core.models.AddressItem

class DestinationUpdateListener(private val fragment: TripFragment) :
    (String, Bundle?) -> Unit {
    override fun invoke(key: String, bundle: Bundle?) {
        if (key == "update") {
            val addressItem = bundle?.let { BundleCompat.getParcelable(it, "address_item", AddressItem::class.java) }
            addressItem?.let {
                val latLng = it.latLng

                if (latLng != null) {
                    val address = it.address
                    with(fragment.binding.llTripDetail.llDestination) {
                        tvMapDestinationAddress.text =
                            address.trimString()
                        tvMapDestinationAddress.setTextColor(Color.BLACK)
                    }
                    // The old marker is removed from the map and its reference cleared before
                    // setDestinationMarker runs with the new position.
                    fragment.destinationMarker?.remove()
                    fragment.destinationMarker = null
                    fragment.setDestinationMarker(latLng, address.trimString())
                    fragment.onGoingTripViewModel.userSetDestination(latLng, address)
                }
            }
        }
    }
}
