/*
 * Holds one digital-order detail entry that Gson fills from JSON, with each property bound to its
 * snake_case key by @SerializedName, and that can travel between Android components as a
 * Parcelable generated by kotlinx.parcelize.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.user.fragments.digitalOrders.list.VoucherStatus
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null; colours and images stay as raw strings.
 */
@Parcelize
data class Content(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: VoucherStatus? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("qr_code_image")
    val qrCodeImage: String? = null,

    @SerializedName("color")
    val color: String? = null,
    @SerializedName("profile_picture")
    val profilePicture: String? = null,
    @SerializedName("profile_name")
    val profileName: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("icon")
    val statusIcon : String? = null,
    @SerializedName("product_name")
    val productName : String? = null,
    @SerializedName("product_description")
    val productDescription : String? = null,
    @SerializedName("background_color")
    val bgColor : String? = null,
    @SerializedName("text_color")
    val textColor : String? = null,
    ) : Parcelable
