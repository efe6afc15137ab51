package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Either list may be null regardless of the other; check each before use.
 */
data class TransportEtaResponse(
    @SerializedName(value = "drivers_eta") val driversEta: List<DriversEta>? = null,
    @SerializedName(value = "selected_service_drivers") val selectedServiceDrivers: ArrayList<SelectedServiceDrivers>? = null

    ) : BaseResponse()
