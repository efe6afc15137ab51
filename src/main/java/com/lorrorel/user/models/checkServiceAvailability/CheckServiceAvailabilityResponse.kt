/*
 * Gson maps a service availability reply onto BaseResponse with a country id and referral flag,
 * each left null when missing.
 */
package com.lorrorel.user.models.checkServiceAvailability

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CheckServiceAvailabilityResponse(
    @SerializedName(value = "country_id")
    val countryId: String? = null,
    @SerializedName("is_referral_enabled")
    val isReferralEnabled: Boolean? = null,
) :
    BaseResponse()
