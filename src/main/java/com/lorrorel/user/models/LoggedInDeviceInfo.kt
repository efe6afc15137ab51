/*
 * Holds details of one logged-in device and its user, with each JSON key set by @SerializedName
 * and Parcelize generating the Parcelable code.
 */
package com.lorrorel.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default.
 */
@Parcelize
data class LoggedInDeviceInfo(
    @SerializedName("device")
    val device: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("time")
    val time: Date? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("user_unique_id")
    var userUniqueId: String? = null

) : Parcelable
