/*
 * Describes one trip from a trip-history detail reply in the shape Gson reads it: start and end
 * points as both coordinates and addresses, any extra destinations, money figures with their
 * currency, timing, a rating flag and cancellation flags. Each property is bound to its JSON key
 * by @SerializedName, so Kotlin names can differ from the wire names, as id does for "_id".
 */
package com.lorrorel.transport.models.TripHistoryDetailResponse

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.TripType
import com.lorrorel.transport.models.Destination

import java.util.ArrayList
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson builds the
 * object through it, so keys missing from the JSON keep these defaults. The rating and
 * cancellation flags are Int, not Boolean, so a missing key reads as 0, and totals such as
 * distance and time read as 0.0. A key sent as explicit JSON null still sets a nullable field to
 * null.
 */
data class Trip(@SerializedName("destinationLocation") val destinationLocation: LatLng? = null,
                @SerializedName("is_provider_rated") val isProviderRated: Int = 0,
                @SerializedName("trip_type") val tripType: TripType? = null,
                @SerializedName("source_address") val sourceAddress: String? = null,
                @SerializedName("total_distance") val totalDistance: Double = 0.toDouble(),
                @SerializedName("total") val total: Double = 0.toDouble(),
                @SerializedName("currency") val currency: String? = null,
                @SerializedName("total_time") val totalTime: Double = 0.toDouble(),
                @SerializedName("payment_mode") val paymentMode: Int = 0,
                @SerializedName("unique_id") val uniqueId: Int = 0,
                @SerializedName("promo_payment") val promoPayment: Double = 0.toDouble(),
                @SerializedName("destination_address") val destinationAddress: String? = null,
                @SerializedName("is_trip_cancelled") val isTripCancelled: Int = 0,
                @SerializedName("is_trip_cancelled_by_user") val isTripCancelledByUser: Int = 0,
                @SerializedName("is_trip_cancelled_by_provider") val isTripCancelledByProvider: Int = 0,
                @SerializedName("is_trip_cancelled_by_admin") val isTripCancelledByAdmin: Int = 0,
                @SerializedName("user_cancellation_fee") val userCancellationFee: Double = 0.toDouble(),
                @SerializedName("user_create_time") val userCreateTime: Date? = null,
                @SerializedName("unit") val unit: Int = 0,
                @SerializedName("sourceLocation") val sourceLocation: LatLng? = null,
                @SerializedName("destinations") val destinations: ArrayList<Destination>? = null,
                @SerializedName("_id") val id: String? = null,
                @SerializedName("user_comment") val userComment: String? = null,
                @SerializedName("service_type_id") val serviceTypeId: String? = null,
                @SerializedName("provider_trip_start_time") val providerTripStartTime: Date? = null,
                @SerializedName("provider_trip_end_time") val providerTripEndTime: Date? = null)
