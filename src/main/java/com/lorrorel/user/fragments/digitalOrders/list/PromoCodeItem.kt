/*
 * Models one promo code read from JSON by Gson, with each key mapped by SerializedName onto a
 * nullable property that stays null when the key is missing.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName

data class PromoCodeItem(
    @SerializedName("promocode")
    val promocode: String? = null,
    @SerializedName("code_value")
    val codeValue: Int? = null,
    @SerializedName("promo_code_label")
    val promoCodeLabel: String? = null,
    @SerializedName("code_type")
    val codeType: Int? = null
)
