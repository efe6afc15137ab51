/*
 * Holds an invoice as Gson reads it from JSON, with three lists of Detail entries plus an id and a
 * URL, each under its own JSON key.
 */
package com.lorrorel.invoice.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading for all five properties, so an invoice can be
 * passed between Android components.
 */
@Parcelize
data class Invoices(
    @SerializedName("details")
    val details: ArrayList<Detail>? = ArrayList(),

    @SerializedName("items")
    val items: ArrayList<Detail>? = ArrayList(),

    @SerializedName("vehicle_detail")
    val vehicleDetail: ArrayList<Detail>? = ArrayList(),

    @SerializedName("invoice_id")
    val invoiceId: String? = null,

    @SerializedName("invoice_url")
    val invoiceUrl: String? = null
) : Parcelable
