/*
 * Holds one trip's invoice as read from JSON through Gson, whose @SerializedName keys map the
 * server's snake_case fields onto these properties. The Parcelize plugin makes it Parcelable, so
 * it can be passed between Android components.
 */
package com.lorrorel.invoice.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.TripType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Only cashPayment is non-nullable. Readers must handle null for amounts such as total and
 * promoPayment as well as for the text fields, and a null yanGoBape counts as false in
 * isYanGoBape.
 */
@Parcelize
data class TripInvoice(
    @SerializedName("trip_id")
    val uniqueId: String? = null,
    @SerializedName("transport_service_id")
    val transportServiceId: String? = null,
    @SerializedName("cash_payment")
    val cashPayment: Double = 0.0,
    @SerializedName("currency")
    val currency: String? = "",
    @SerializedName("payment_mode")
    val paymentMode: Int? = 0,
    @SerializedName("promo_payment")
    val promoPayment: Double? = 0.0,
    @SerializedName("total")
    val total: Double? = 0.0,
    @SerializedName("trip_type")
    val tripType: TripType? = null,
    @SerializedName("trip_address")
    val tripAddress: String? = null,
    @SerializedName("mean")
    val mean: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_yangobape")
    val yanGoBape: Boolean? = null
) : Parcelable {
    /** A trip the server flags as a Yangobape one shows that name instead of its address. */
    fun isYanGoBape() = yanGoBape == true
}
