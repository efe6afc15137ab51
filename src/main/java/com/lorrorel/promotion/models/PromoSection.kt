/*
 * Models a promo section with a title, icon, categories string, optional type and the promo codes
 * it lists. Gson fills it from JSON, and Parcelable lets it travel in a Bundle.
 */
package com.lorrorel.promotion.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.PromoCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoSection(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("categories")
    val categories: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("items")
    val items: ArrayList<PromoCode>? = null
) : Parcelable
