/*
 * Parcelable, Gson-mapped holder for the maximum balance, which stays null when the JSON omits it.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Balance(
    @SerializedName("max_balance")
    val maxBalance: Double? = null
) : Parcelable
