/*
 * Holds one service option for an address, read from JSON by Gson through the @SerializedName keys
 * and made Parcelable by @Parcelize; serviceType has no key annotation, so Gson matches it by its
 * field name.
 */
package com.lorrorel.address.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.ServiceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressServiceChoice(
    @SerializedName("icon") val icon: Int? = null,
    @SerializedName("is_selected") var isSelected: Boolean = false,
    @SerializedName("deep_link") val deepLink: String? = null,
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("use_type") val useType: UseType? = null,
    val serviceType: ServiceType? = null
) : Parcelable
