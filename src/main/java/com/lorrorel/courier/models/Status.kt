package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

/**
 * The state of one destination of a delivery, as the server sends it.
 */
enum class Status {
    @SerializedName("waiting")
    WAITING,

    @SerializedName("started")
    STARTED,

    @SerializedName("arrived")
    ARRIVED,

    @SerializedName("completed")
    COMPLETED
}
