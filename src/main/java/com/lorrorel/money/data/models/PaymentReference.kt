/*
 * Holds a payment reference's file details (name, data, download Uri, type, size) as a Parcelable,
 * so it can travel in Android bundles, with Gson filling fields from JSON keys.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads mimetype from either "mimetype" or "ref_attachment_type", while uuid and filePath
 * have no SerializedName, so Gson matches them by their Kotlin names.
 */
@Parcelize
data class PaymentReference(
    val uuid: String? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("file_data") val fileData: String? = null,
    @SerializedName("download_url") val downloadUrl: Uri? = null,
    @SerializedName(value = "mimetype", alternate = ["ref_attachment_type"])
    val mimetype: String? = null,
    @SerializedName("ref_number") val refNumber: String? = null,
    @SerializedName("size") val size: Long? = null,
    val filePath: String? = null
) : Parcelable
