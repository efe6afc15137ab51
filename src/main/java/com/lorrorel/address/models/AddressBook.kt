package com.lorrorel.address.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * [AddressBook] holds the basic information of stored address
 */
@Parcelize
data class AddressBook(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("address_name")
    val addressName: String? = null,
    @SerializedName("address_type")
    val addressType: String? = null,
    @SerializedName("contact")
    val contact: Contact? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("unique_id")
    val uniqueId: Int? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("user_type")
    val userType: String? = null,
) : Parcelable
