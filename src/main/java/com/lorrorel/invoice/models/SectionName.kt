package com.lorrorel.invoice.models

import com.google.gson.annotations.SerializedName

/**
 * The invoice section a row belongs to, from its JSON "section_name".
 */
enum class SectionName {
    @SerializedName("price_details") PRICE_DETAILS,
    @SerializedName("payment_details") PAYMENT_DETAILS
}
