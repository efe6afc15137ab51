/*
 * Holds one token entry parsed from JSON and shown as a row by TokenAdapter, which uses its logo,
 * display key, processor name and selection flag.
 */
package com.lorrorel.payment.topup.token

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.payment.topup.processor.Processors
import kotlinx.parcelize.Parcelize

@Parcelize
data class Token(
    @SerializedName("display_key")
    val displayKey: String? = null,

    @SerializedName("token_name")
    var processorName: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName(value = "logo_url")
    val imageUrl: String? = null,

    @SerializedName(value = "status")
    val status: Boolean? = null,

    @SerializedName(value = "selected")
    var isSelected: Boolean = false,

    @SerializedName(value = "processor")
    val processor: Processors? = null
) : Parcelable
