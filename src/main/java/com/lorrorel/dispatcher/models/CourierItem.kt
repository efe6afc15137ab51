/*
 * Holds one courier trip as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Every property has a default, so keys missing from the JSON keep those values, such
 * as status REQUESTED and total 0.0.
 */
package com.lorrorel.dispatcher.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.TripStatus
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property except vehicle. The cancel flag is an Int, 0 when
 * absent.
 */
@Parcelize
data class CourierItem(
    @SerializedName("is_trip_cancelled_by_user")
    val isTripCancelledByUser: Int = 0,
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("is_provider_status")
    val isProviderStatus: TripStatus? = TripStatus.REQUESTED,
    @SerializedName("trip_name")
    val tripName: String? = null,
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("created_at")
    val userCreateTime: Date? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("provider")
    val provider: Provider? = null,
    @SerializedName("destination_address")
    val destinationAddress: String? = null,
    // Not written to the parcel; restored as null
    @IgnoredOnParcel
    @SerializedName("vehicle")
    val vehicle: Vehicle? = null
) : Parcelable
