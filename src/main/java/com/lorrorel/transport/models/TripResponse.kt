/*
 * Holds a trip's state as read from JSON under the SerializedName keys, and derives cancellation
 * and pause answers from it. userCancellationCharge chooses between the two fee fields,
 * hasCancellationCharge tests that choice, and isPauseRespondTimeOver reads the nested pause
 * detail.
 */
package com.lorrorel.transport.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import java.util.Date

/**
 * acceptedTime defaults to the moment this object is built when no value is passed.
 */
data class TripResponse(
    @SerializedName("citytype_detail")
    val cityTypeDetail: CityTypeDetail? = null,
    @SerializedName("isPromoUsed")
    val isPromoUsed: Int = 0,
    @SerializedName("cancellation_fee")
    val cancellationFee: Double? = 0.0,
    @SerializedName("trip")
    val trip: Trip? = null,
    @SerializedName("map_pin_image_url")
    val mapPinImageUrl: Uri? = null,
    @SerializedName("service_icon")
    val serviceIcon: Uri? = null,
    @SerializedName("service_name")
    val serviceName: String? = null,
    @SerializedName("service_type_name")
    val serviceTypeName: String? = null,
    @SerializedName("provider_reach_time")
    val providerReachTime: Int? = 0,
    @SerializedName("waiting_timer")
    val waitingTimer: Int = 0,
    @SerializedName("waiting_time_duration")
    val totalWaitingTimeDuration: Int? = 0,
    @SerializedName("grace_period")
    val gracePeriod: Int? = 0,
    @SerializedName("charge_period")
    val chargePeriod: Int? = 0,
    @SerializedName("waiting_message")
    val waitingMessage: String? = null,
    @SerializedName("waiting_fees")
    val waitingFees: Double? = null,
    @SerializedName("trip_estimation")
    val tripEstimation: String? = null,
    @SerializedName("estimated_time")
    val estimatedTime: Int? = null,
    @SerializedName("estimated_distance")
    val estimatedDistance: Double? = null,
    @SerializedName("estimated_fare")
    val estimatedFare: Double? = null,
    @SerializedName("user_cancellation_fee")
    val userCancellationFee: Double? = 0.0,
    @SerializedName("waiting_timer_text")
    val waitingTimerText: String? = null,
    @SerializedName("trip_pause_watch")
    val tripPauseDetail: TripPauseDetail? = null,
    @SerializedName("hourly_timer")
    val hourlyTimeDetail: TripPauseDetail? = null,
    @SerializedName("rich_description_url")
    val richDescriptionUrl: String? = null,
    @SerializedName("friends_n_family_tag")
    val friendsNFamilyTag: TransportUserType? = null,
    @SerializedName("is_trip_supported_by_assistance_program")
    val isTripSupportedByAssistanceProgram: Boolean? = false,
    @SerializedName("accepted_time")
    val acceptedTime: Date? = Date()
) : BaseResponse() {
    // Uses userCancellationFee only when it is positive, otherwise cancellationFee, which may
    // itself be null or zero; for example 0.0 and 5.0 give 5.0, while 3.0 and 5.0 give 3.0.
    val userCancellationCharge: Double?
        get() = if (userCancellationFee != null && userCancellationFee > 0.0
        ) userCancellationFee else cancellationFee

    fun hasCancellationCharge(): Boolean {
        // Copied to a local because a property with a custom getter cannot be smart cast to
        // non-null.
        val charge = userCancellationCharge
        return charge != null && charge > 0.0
    }

    fun isPauseRespondTimeOver(): Boolean {
        // Elvis binds tighter than <=, so this reads (timeLeft ?: 0) <= 0; a missing pause detail
        // or time counts as over, so 12 gives false and null gives true.
        return tripPauseDetail?.timeLeftToRespondsPauseRequest ?: 0 <= 0
    }
}
