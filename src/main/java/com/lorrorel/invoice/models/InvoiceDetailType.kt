package com.lorrorel.invoice.models

import com.google.gson.annotations.SerializedName

/**
 * The kind of an invoice row, from its JSON "type"; [type] is the adapters' view type.
 */
enum class InvoiceDetailType(val type: Int) {
    @SerializedName("normal") NORMAL(0),
    @SerializedName("total") TOTAL(1),
    @SerializedName("header") HEADER(2)
}
