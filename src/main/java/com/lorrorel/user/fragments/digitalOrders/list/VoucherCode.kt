/*
 * Gson model for one voucher code; every field is nullable and defaults to null, so an absent JSON
 * key leaves that field null.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName

data class VoucherCode(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("status") val status: VoucherStatus? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("background_color") val backgroundColorCode: String? = null,
    @SerializedName("text_color") val textColorCode: String? = null,
    @SerializedName("status_label") val statusLabel: String? = null
)
