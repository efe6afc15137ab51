/*
 * Holds one selectable choice read from JSON by Gson. It is Parcelable, so Android bundles and
 * intents can carry it between components.
 */
package com.lorrorel.user.models.productDetailsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only discountedPrice, isChecked and count are var, so they can be changed in place after
 * parsing; every other field stays fixed once built.
 */
@Parcelize
data class Choices(
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("choice_discounted_price") var discountedPrice: Double = 0.0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("choice_id") val choiceId: String?=null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("isChecked") var isChecked:Boolean=false,
    @SerializedName("choice_qty") var count:Int=0
) : Parcelable
