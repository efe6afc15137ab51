/*
 * Holds one package size option that Gson reads from JSON through the serialized names, and is
 * Parcelable so it can be passed between Android components.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only var, so the selection can change after parsing while the other fields
 * stay fixed.
 */
@Parcelize
data class PackageSize(
    @SerializedName("subtitle")
    val subTitle: String?=null,
    @SerializedName("description")
    val description: String? =null,
    @SerializedName("is_selected")
    var isSelected : Boolean = false,
    @SerializedName("package_id")
    val packageId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("vehicle_list")
    val vehicleList: ArrayList<Vehicle>? = null,
    @SerializedName("selected_icon")
    val iconSelected: String? = null,
    @SerializedName("unselected_icon")
    val unselectedIcon: String? = null,
) : Parcelable
