package com.lorrorel.user.dvs.checkoutPage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A product line of a DVS checkout: its name, quantity, description and price. */
@Parcelize
data class Product(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("qty")
    val qty: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: Double? = null
) : Parcelable
