package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Either list may be null regardless of the other; check each before use.
 */
data class TransportEtaResponse(
    @SerializedName(value = "drivers_eta") val driversEta: List<DriversEta>? = null,
    @SerializedName(value = "selected_service_drivers") val selectedServiceDrivers: ArrayList<SelectedServiceDrivers>? = null,
    /** True for the answer about the trip's own (primary) service rather than an alternative. */
    @SerializedName(value = "is_primary") val isPrimary: Boolean = false

    ) : BaseResponse()
