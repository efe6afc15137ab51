package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.LocationRequest
import com.lorrorel.courier.models.Status

/**
 * A data class representing a destination.
 *
 * @property requestedDestinationLocation The location request for the destination.
 * @property destinationUniqueId The unique ID of the destination.
 * @property contact The contact information for the destination.
 * @property status The status of the destination.
 * @property destinationDetails The details of the destination.
 * @property isPickup Whether the destination is a pickup point.
 * @property isRoundTrip Whether the destination is a round-trip point.
 * @property pin The PIN of the destination.
 * @property cashCollection The cash collection information for the destination.
 */
data class Destination(

    @SerializedName("contact")
    val contact: Contact? = null,

    @SerializedName("destination_details")
    val destinationDetails: DestinationDetails? = null,

    @SerializedName("destination_unique_id")
    val destinationUniqueId: Int? = null,

    @SerializedName("is_pickup")
    val isPickup: Boolean = false,

    @SerializedName("is_round_trip")
    val isRoundTrip: Boolean = false,

    @SerializedName("requested_destination_location")
    val requestedDestinationLocation: LocationRequest? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName(value = "end_pin", alternate = ["start_pin"])
    val pin: String? = null,

    @SerializedName("cash_collection")
    val cashCollection: CashCollection? = null

)
