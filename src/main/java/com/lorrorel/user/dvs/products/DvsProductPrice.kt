/*
 * Holds a product price parsed by Gson from JSON and passed between Android components as a
 * Parcelable; any missing key leaves its field null.
 */
package com.lorrorel.user.dvs.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DvsProductPrice(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("promotion_bonus") val promotionBonus: Double? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("unit_type") val unitType: String? = null
) : Parcelable
