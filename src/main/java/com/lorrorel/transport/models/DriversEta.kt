/*
 * Holds a Gson-parsed arrival estimate for one service type, with its distance and nearest driver.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/**
 * A distance absent from the JSON stays 0.0.
 */
data class DriversEta(

    @SerializedName("service_type")
    val serviceType: String? = null,

    @SerializedName("eta")
    val eta: String? = null,

    @SerializedName("distance")
    val distance: Double = 0.0,

    @SerializedName("nearest_driver")
    val nearestDriver: String? = null

)
