/*
 * Describes one titled entry with amount, icon, badge and colour, read from JSON by Gson and made
 * Parcelable by kotlinx.parcelize.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key badge maps to count, and contents nests further Detail entries, empty when absent.
 */
@Parcelize
data class Detail(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: InvoiceDetailType? = null,
    @SerializedName("badge") val count: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("content") val contents: ArrayList<Detail>? = ArrayList()
): Parcelable
