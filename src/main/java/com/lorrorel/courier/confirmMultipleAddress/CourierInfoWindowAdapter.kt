/*
 * Supplies Google Map marker info windows by looking up the marker's tag in a shared list of
 * courier addresses. Delivery and pick-up entries fill a single reused layout with the contact
 * line and full address. Any other marker gets null, so the map shows its default window.
 */
package com.lorrorel.courier.confirmMultipleAddress

import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress.DeliveryAddress
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress.PickUpAddress
import com.lorrorel.courier.databinding.CourierDeliveryMarkerInfoWindowBinding

import java.util.ArrayList

class CourierInfoWindowAdapter(
    layoutInflater: LayoutInflater,
    private val courierAddress: ArrayList<CourierAddress>,
    private val tagPickUp: String
) : GoogleMap.InfoWindowAdapter {
    /**
     * The binding is inflated once and reused for every marker, so each call overwrites the texts
     * of the same view.
     */
    private val window: CourierDeliveryMarkerInfoWindowBinding =
        CourierDeliveryMarkerInfoWindowBinding.inflate(layoutInflater)

    override fun getInfoWindow(marker: Marker): View? {
        // A delivery entry matches when its id equals the tag. Any pick-up entry matches when the
        // tag equals tagPickUp, so if there are several pick-ups, the first one in the list wins.
        val address = courierAddress
            .find { (it is DeliveryAddress && it.id == marker.tag) || (it is PickUpAddress && marker.tag == tagPickUp) }
        return when (address) {
            is DeliveryAddress -> {
                val addressItem = address.address
                window.apply {
                    // For example, "Ann", "+1" and "5550100" become "Ann • +15550100".
                    userName.text = "${addressItem.contactName.orEmpty()} • ${addressItem.countryPhoneCode}${addressItem.phoneNumber}"
                    tvAddress.text = addressItem.getFullAddress()
                }.root
            }
            is PickUpAddress -> {
                val addressItem = address.address
                window.apply {
                    userName.text = "${addressItem.contactName.orEmpty()} • ${addressItem.countryPhoneCode}${addressItem.phoneNumber}"
                    tvAddress.text = addressItem.getFullAddress()
                }.root
            }
            else -> null
        }
    }

    /**
     * Returning null here and in getInfoWindow lets GoogleMap use its default window.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
