package com.lorrorel.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the payment chooser needs to know of the ride, order or purchase being paid. */
@Parcelize
data class ChangePaymentModeRequest(
    val activityType: ActivityType? = null,
    val tripType: TripType? = null,
    val serviceTypeId: String? = null,
    val vehicleTypeId: String? = null,
    val merchantId: String? = null,
    val promoId: String? = null,
    val promoTypes: ArrayList<Int>? = null,
    val pickupLocation: LocationRequest? = null,
    val destinationLocation: LocationRequest? = null,
    val canChangePromoCode: Boolean = true,
    val canChangePaymentMode: Boolean = true
) : Parcelable
