/*
 * Describes a type's images, name, description and id as Gson reads them, and can be passed
 * between Android components as a Parcelable.
 */
package com.lorrorel.transport.models

import android.net.Uri
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; isScheduleBusiness is an
 * Int that stays 0 when its key is missing.
 */
@Parcelize
data class TypeDetails(
    @SerializedName("type_image_url")
    val typeImageUrl: String? = null,
    @SerializedName("map_pin_image_url")
    val mapPinImageUrl: Uri? = null,
    @SerializedName("typename")
    val typename: String? = null,
    @SerializedName("selected_type_image_url")
    val selectedTypeImageUrl: String? = null,
    @SerializedName("is_schedule_business")
    var isScheduleBusiness: Int = 0,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("_id")
    var id: String? = null,
) : Parcelable
