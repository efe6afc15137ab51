/*
 * Gson model of one stop on a courier trip, bundling its contact, details, requested location,
 * status, PIN, cash collection and estimated fare.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

/**
 * The pin field takes "end_pin" or, as an alternate key, "start_pin". The two flags default to
 * false, so isPickUp is true only when either flag is set. The status field is a var, so it can be
 * updated after parsing.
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
    val requestedDestinationLocation: RequestedDestinationLocation? = null,

    @SerializedName("status")
    var status: Status? = null,

    @SerializedName(value = "end_pin", alternate = ["start_pin"])
    val pin: String? = null,

    @SerializedName("cash_collection")
    val cashCollection: CashCollection? = null,
    @SerializedName("estimated_fare")
    val estimatedFare: Double? = null,
) {
    // A round trip also counts as a pickup
    val isPickUp: Boolean
        get() = isPickup || isRoundTrip
}
