/*
 * Describes a vehicle for Gson JSON mapping and Android parceling, and holds its icon as a Uri.
 */
package com.lorrorel.invoice.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: Uri? = null,
    @SerializedName("model")
    val carModel: String? = null,
    @SerializedName("plate_no")
    val carNumber: String? = null,
    @SerializedName("make")
    val make: String? = null,
    var serviceTypeId: String? = null,
    var isApplySurgePrice: Boolean? = false
) : Parcelable
