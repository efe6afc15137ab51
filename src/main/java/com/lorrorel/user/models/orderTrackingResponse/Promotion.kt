/*
 * Holds the promotion wording and code shown with a tracked order, decoded by Gson; the code is
 * read from the key promocode.
 */
package com.lorrorel.user.models.orderTrackingResponse

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("wording") val wording: String? = null,
    @SerializedName("promocode") val promocodeName: String? = null,
)
