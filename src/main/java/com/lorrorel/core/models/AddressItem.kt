/*
 * Gson-mapped, Parcelable address record that holds a location plus contact, pickup-point and trip
 * data. Its helpers derive display text and other strings from these fields. The display helpers
 * split the address text at its first comma, taking the part before it as a title and the rest as
 * the remaining address.
 */
package com.lorrorel.core.models

import android.content.Context
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressItem(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("address_name") var title: String? = null,
    @SerializedName("status") var status: Int? = 1,
    @SerializedName("link") var link: String? = null,
    @SerializedName("location") val location: LatLng? = null,
    var markerId: String? = null,
    var userId: String? = null,
    var distance: Double? = null,
    var countryPhoneCode: String? = null,
    var phoneNumber: String? = null,
    var contactName: String? = null,
    var tripNotes: String? = null,
    var isCodeActivated: Boolean? = false,
    var isCurrentLocation: Boolean? = false,
    val isNearByLocation: Boolean? = false,
    val nearestDistance: Int? = 0,
    var selectedPickupPoint: String? = null,
    var pickupPointZoneID: String? = null,
    var pickupPointName: String? = null,
    var pointOfInterestName: String? = null,
    var locationType: Int = 0,
    /** The place (map marker) the address was picked from, or the trip stop it stands for. */
    var placeId: String? = null,
) : Parcelable {
    val latLng: LatLng?
        get() = location

    fun getFullAddress(): String? {
        return address
    }

    // "longitude,latitude", with empty parts when the location is missing
    fun osrmLngLat(): String {
        // For a location at latitude 10.5 and longitude 20.25 this gives "20.25,10.5". A null
        // location gives just ",".
        return "${location?.longitude ?: ""},${location?.latitude ?: ""}"
    }

    fun getPrefixedAddressName(context: Context): String? {
        // The branches are checked in order, so a non-empty pickup point name wins over the nearby
        // flag. For example, point of interest "Mall" with pickup point "Gate 3" gives "Mall -
        // Gate 3".
        val addressName = when {
            !pickupPointName.isNullOrEmpty() -> if (pointOfInterestName.isNullOrEmpty()) pickupPointName else "$pointOfInterestName - $pickupPointName"
            this.isNearByLocation == true -> {
                // The distance is passed as text. The address argument may be null here.
                context.getString(
                    R.string.transport_address_at_distance,
                    "${this.nearestDistance}",
                    getFullAddress()
                )
            }
            else -> getFullAddress()
        }
        return addressName
    }

    fun hasValidLocation(): Boolean {
        // The check rejects a coordinate of exactly 0.0 on either axis, along with a null
        // location.
        return location != null && location.latitude != 0.0 && location.longitude != 0.0
    }

    val contactNumber: String
        get() {
            // Missing parts become empty, so both null gives "" and only a code gives just the
            // code.
            val countryCode = countryPhoneCode ?: ""
            val phone = phoneNumber ?: ""
            return "$countryCode$phone"
        }

    fun getTitleAndAddress(): Pair<String, String>? {
            val address = address ?: return null
            if (address.isEmpty()) return null
            // With limit 2, "Cafe, Main St, City" gives ("Cafe", "Main St, City"). Only the second
            // part is trimmed.
            val parts = address.split(",", limit = 2)
            if (parts.isEmpty()) return null
            val placeName = parts[0]
            // With no comma the whole address serves as both parts, so "Cafe" gives ("Cafe",
            // "Cafe").
            val restOfAddress = (if (parts.size > 1) parts[1] else placeName).trim()
            return Pair(placeName, restOfAddress)
    }

    val titlePart: String?
        get() = getFullAddress()?.split(",", limit = 2)?.takeIf { it.isNotEmpty() }?.get(0)

    val sortAddress: String
        get() = getFullAddress() ?: ""
}
