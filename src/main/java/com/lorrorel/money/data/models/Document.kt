/*
 * Holds one document record that Gson reads from and writes to JSON under the snake_case keys in
 * the SerializedName annotations, and that Android passes between components as a Parcelable.
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.LocationRequest
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only id, data, contentType and expiryDate are var, so only these can be changed on an existing
 * instance.
 */
@Parcelize
data class Document(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("required_document")
    val requiredDocument: RequiredDocument? = null,
    // Not written to the parcel; restored as null
    @IgnoredOnParcel
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("location")
    val location: LocationRequest? = null,
    @SerializedName("timestamp")
    val timeStamp: Date? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("url")
    val url: Uri? = null
) : Parcelable
