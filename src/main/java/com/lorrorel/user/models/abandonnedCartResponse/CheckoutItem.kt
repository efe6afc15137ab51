/*
 * Holds one checkout read from JSON by Gson: each property maps to a snake_case key and stays null
 * when the key is missing.
 */
package com.lorrorel.user.models.abandonnedCartResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.LocationRequest
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor, so the Merchant and LocationRequest
 * types must be parcelable too.
 */
@Parcelize
data class CheckoutItem(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("merchants") val merchants: List<Merchant>? = null,
    @SerializedName("cart_total") val cartTotal: Double? = null,
    @SerializedName("product_total") val productTotal: Double? = null,
    @SerializedName("total_discount") val totalDiscount: Double? = null,
    @SerializedName("products_count") val productsCount: Int? = null,
    @SerializedName("location") val location: LocationRequest? = null,
    @SerializedName("deep_link") val deepLink: String? = null,
) : Parcelable
