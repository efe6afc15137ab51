/*
 * Describes a service fee with a title, description, link and amount, all optional, and is
 * Parcelable for passing between components.
 */
package com.lorrorel.user.models.cartPricingResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * amount is nullable, so a missing fee stays null rather than 0.0.
 */
@Parcelize
data class ServiceFee(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
) : Parcelable
