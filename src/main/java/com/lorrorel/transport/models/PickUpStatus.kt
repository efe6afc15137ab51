package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/** The pickup's progress on a trip (the server's "pickup_status"). */
enum class PickUpStatus {
    @SerializedName("pending") PENDING,
    @SerializedName("arrived") ARRIVED,
    @SerializedName("picked_up") PICKED_UP
}
