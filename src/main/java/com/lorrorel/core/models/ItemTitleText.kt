/*
 * Holds a label and value for display, plus an optional fee and styling resource IDs.
 */
package com.lorrorel.core.models

import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName

import com.lorrorel.user.models.cartPricingResponse.ServiceFee

import kotlinx.parcelize.Parcelize

/**
 * Gson maps serviceFee by its own field name; icon and colours default to 0, not null.
 */
@Parcelize
data class ItemTitleText(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    val serviceFee: ServiceFee? = null,
    @DrawableRes
    val icon: Int? = 0,
    @ColorInt val titleColor: Int? = 0,
    @ColorInt val valueColor: Int? = 0
) : Parcelable
