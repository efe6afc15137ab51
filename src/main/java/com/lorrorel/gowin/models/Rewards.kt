package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

/**
 * The loyalty points and experience an order earns.
 */
data class Rewards(
    @SerializedName("points")
    val points: Double? = null,
    @SerializedName("xp")
    val xp: Double? = null
)
