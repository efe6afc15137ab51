/*
 * Holds a contact's name and phone details, mapped from JSON by Gson and made Parcelable by
 * @Parcelize; every field is nullable.
 */
package com.lorrorel.address.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("fullname") val fullname: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null
) : Parcelable
