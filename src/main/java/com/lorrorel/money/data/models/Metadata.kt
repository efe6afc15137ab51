/*
 * Describes a label and value for display, with optional icons, plus a raw value, coordinates and
 * withdrawal request data, all nullable.
 */
package com.lorrorel.money.data.models

import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("display_label")
    val label: String? = null,
    @SerializedName("display_value")
    val value: String? = null,
    @SerializedName("display_label_icon")
    val labelIcon: Uri? = null,
    @SerializedName("display_value_icon")
    val valueIcon: Uri? = null,
    @SerializedName("value")
    val dataValue: String? = null,
    @SerializedName("coordinates")
    val coordinates: LatLng? = null,
    @SerializedName("withdrawal_request_data")
    val withdrawalRequestData: WithdrawalRequest? = null,

    )
