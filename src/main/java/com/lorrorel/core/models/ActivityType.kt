package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** What a payment or an activity is for. */
enum class ActivityType {
    @SerializedName("transport") TRANSPORT,
    @SerializedName("order") ORDER,
    @SerializedName("courier") COURIER,
    @SerializedName("digital") DIGITAL,
    @SerializedName("airtime") AIRTIME,
    @SerializedName("dispatcher_transport") DISPATCHER_TRANSPORT
}
