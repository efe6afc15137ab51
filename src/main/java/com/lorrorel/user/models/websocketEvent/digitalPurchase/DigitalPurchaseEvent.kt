/*
 * Carries a digital purchase notice that Gson parses from JSON and that Android components can
 * pass to each other as a Parcelable.
 */
package com.lorrorel.user.models.websocketEvent.digitalPurchase

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class DigitalPurchaseEvent(
    @SerializedName("sold_product_id") val soldProductId: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("deep_link") val link: String? = null,
    @SerializedName("event") val event: String? = "DIGITAL_PURCHASE",
    @SerializedName("action") val action: String? = null,
) : Parcelable
