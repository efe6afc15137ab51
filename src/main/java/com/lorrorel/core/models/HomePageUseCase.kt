/*
 * Models one home page entry that Gson reads from JSON and Android passes between components as a
 * Parcelable.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * A missing action_link keeps the pickup path default, but an explicit JSON null still sets link
 * to null.
 */
@Parcelize
data class HomePageUseCase(
    @SerializedName("action_link") val link: String? = "/user/courier/address/pickup",
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("selected_icon") val icon: String? = null,
    @SerializedName("action_label") val actionLabel: String? = null,
    @SerializedName("courier_address") val addressItem: AddressItem? = null
) : Parcelable
