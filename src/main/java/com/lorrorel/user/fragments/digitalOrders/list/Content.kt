/*
 * Holds one digital order entry that Gson reads from the JSON keys named in the annotations. Every
 * field is nullable with a null default, so a missing key leaves null.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Content(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("merchant")
    val merchant: Merchant? = null,
    @SerializedName("total_paid")
    val totalPaid: Double? = null,
    @SerializedName("voucher_code")
    val voucherCode: VoucherCode? = null,
    @SerializedName("promo_code")
    val promoCode:PromoCodeItem?=null
) {
    /**
     * Has no backing field, so it is rebuilt on each read and is not a Gson field; a null uniqueId
     * gives "id=null".
     */
    val link: String
        get() = "/user/sold_product/details?id=${uniqueId}"
}
