/*
 * Carries optional order, trip and level details for a transaction, with checks for usable
 * activity ids and digital orders.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("order_type") private val orderType: String? = null,
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("gowin_discount") val gowinDiscount: Double? = null,
    @SerializedName("level_name") val levelName: String? = null,
    @SerializedName("level_icon") val levelIcon: String? = null,
    @SerializedName("sold_products_unique_ids") val soldProductsUniqueIds: List<String>? = null,
) {
    fun hasValidActivityIds(): Boolean {
        // Either non-empty id is enough: tripId "t1" with a null orderId gives true, but two empty
        // strings give false.
        return !tripId.isNullOrEmpty() || !orderId.isNullOrEmpty()
    }

    fun isDigital(): Boolean {
        // Case-sensitive, and a null order type gives false.
        return orderType == OrderType.DIGITAL
    }
}
