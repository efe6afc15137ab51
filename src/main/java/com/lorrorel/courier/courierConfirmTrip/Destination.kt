/*
 * Holds one stop of a courier trip as read from JSON, with each property bound to its JSON key by
 * Gson's SerializedName annotation.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.LocationRequest
import com.lorrorel.courier.models.Contact
import com.lorrorel.courier.models.DestinationDetails

/**
 * Every parameter has a default, so a key missing from the JSON leaves its field null, or false
 * for isPickup and endPin.
 */
data class Destination(
    @SerializedName("contact") val contact: Contact? = null,
    @SerializedName("destination_details") val destinationDetails: DestinationDetails? = null,
    @SerializedName("destination_unique_id") val destinationUniqueId: Int? = null,
    @SerializedName("is_pickup") val isPickup: Boolean = false,
    @SerializedName("end_pin")
    val endPin: Boolean = false,
    @SerializedName("requested_destination_location") val requestedDestinationLocation: LocationRequest? = null,
    @SerializedName("status") val status: String? = null
)
