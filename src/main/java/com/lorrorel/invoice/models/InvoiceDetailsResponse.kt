/*
 * Models the invoice details reply as a BaseResponse. It gathers invoice, trip, order, vehicle,
 * mototaxi and Gowin earnings data along with tip choices, events and a price variation
 * disclaimer. getTips gives callers a non-null list of tips.
 */
package com.lorrorel.invoice.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.gowin.models.GowinEarnings

/**
 * If the JSON has no "maximum_tip_value" key, the cap stays at 500.0. If it has no "tips" key, the
 * list starts empty. For example, tips of [5.0, null, 10.0] come out of getTips as [5.0, 10.0],
 * and a null tips list comes out as an empty list.
 */
data class InvoiceDetailsResponse(

        @field:SerializedName("invoice")
        val invoices: Invoices? = null,
        @field:SerializedName("trip")
        val tripInvoice: TripInvoice? = null,

        @field:SerializedName("order")
        val orderInvoice: OrderInvoice? = null,

        @field:SerializedName("vehicle")
        val vehicle: Vehicle? = null,

        @field:SerializedName("tips")
        val tips: ArrayList<Double?>? = arrayListOf(),
        @field:SerializedName("maximum_tip_value")
        val maximumTipValue: Double? = 500.0,

        @field:SerializedName("price_variation_disclaimer")
        val priceVariationDisclaimer: String? = null,

        @field:SerializedName("events")
        val events: ArrayList<String>? = null,
        @field:SerializedName("gowin_earnings")
        val gowinEarnings: GowinEarnings? = null,
        @field:SerializedName("mototaxi")
        val mototaxi: Mototaxi? = null

) : BaseResponse()
{
    // Tips without null entries; empty when none were sent.
    fun getTips() = tips?.filterNotNull() ?: emptyList<Double>()
}
