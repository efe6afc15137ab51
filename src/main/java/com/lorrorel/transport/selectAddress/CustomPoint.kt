/*
 * Describes one pickup point that Gson reads through the serialized field names and that can be
 * passed between Android components as a Parcelable.
 */
package com.lorrorel.transport.selectAddress

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a missing key leaves its value at null or false. Only isSelected
 * is mutable, and the adapter toggles it as row state.
 */
@Parcelize
data class CustomPoint(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("location")
    val location: LatLng? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo_url")
    val photoUrl: List<String>? = null,
    var isSelected: Boolean = false,
) : Parcelable
