/*
 * Holds the request body for one trip address, with Gson mapping each Kotlin property to the
 * snake_case JSON key given in its annotation.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.LocationRequest
import com.lorrorel.courier.models.CashCollection
import com.lorrorel.courier.models.Contact
import com.lorrorel.courier.models.DestinationDetails

/**
 * Every property has a default, so callers can set only the fields a stop needs; anything they
 * omit stays null for objects or false for flags.
 */
data class AddressRequest(
    @SerializedName("contact")
    val contact: Contact? = null,
    @SerializedName("destination_details")
    val destinationDetails: DestinationDetails? = null,
    @SerializedName("end_pin")
    val endPin: Boolean = false,
    @SerializedName("is_code_activated")
    val isCodeActivated: Boolean = false,
    @SerializedName("is_pickup")
    val isPickup: Boolean = false,
    @SerializedName("cash_collection")
    val cashCollection: CashCollection? = null,
    @SerializedName("requested_destination_location")
    val requestedDestinationLocation: LocationRequest? = null,
)
