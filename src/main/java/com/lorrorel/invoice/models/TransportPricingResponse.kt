/*
 * Parses a transport pricing reply into Detail pricing lines, a Vehicle, a maximum distance and a
 * base unit.
 */
package com.lorrorel.invoice.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Extends BaseResponse, and every field here is nullable and defaults to null.
 */
data class TransportPricingResponse(
    @SerializedName("pricing")
    val pricing: ArrayList<Detail>? = null,
    @SerializedName("vehicle")
    val vehicle: Vehicle? = null,
    @SerializedName("max_distance")
    val maxDistance: Double? = null,
    @SerializedName("base_unit")
    val baseUnit: Int? = null
) : BaseResponse()
