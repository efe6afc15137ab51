package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** One vehicle estimate of a trip: its cost, and whether the user picked it. */
data class EstimateCost(
    @SerializedName("cost") val cost: EstimateAmount? = null,
    var isSelected: Boolean = false,
)

data class EstimateAmount(@SerializedName("amount") val amount: Double? = null)

/** The fare the server computed for a scheduled trip, and the account number it is billed to. */
data class PricingTotalFare(
    @SerializedName("compute_fare_id") val computeFareId: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
)
