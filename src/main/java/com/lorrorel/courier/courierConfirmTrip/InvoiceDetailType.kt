package com.lorrorel.courier.courierConfirmTrip

import com.google.gson.annotations.SerializedName

/**
 * How a line of the delivery's price breakdown is shown; [type] is the adapter's view type.
 */
enum class InvoiceDetailType(val type: Int) {
    @SerializedName("normal")
    NORMAL(0),

    @SerializedName("total")
    TOTAL(1),

    @SerializedName("special")
    SPECIAL(2)
}
