package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** The kind of trip: a ride, a parcel delivery, a ride booked for someone else, intercity, ... */
enum class TripType {
    @SerializedName("normal") NORMAL,
    @SerializedName("courier") COURIER,
    @SerializedName("dispatcher_transport") DISPATCHER_TRANSPORT,
    @SerializedName("intercity") INTERCITY,
    @SerializedName("street_pickup") STREET_PICKUP,
    @SerializedName("on_demand") TRIP_TYPE_ON_DEMAND
}
