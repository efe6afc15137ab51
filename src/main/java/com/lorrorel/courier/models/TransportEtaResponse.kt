/*
 * Extends BaseResponse with driver ETA entries, the drivers of the selected service and a state
 * string, each nullable and null by default.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TransportEtaResponse(
    @SerializedName("drivers_eta") val driversEta: List<DriversEta>? = null,
    @SerializedName("selected_service_drivers") val selectedServiceDrivers: ArrayList<SelectedServiceDrivers>? = null,
    @SerializedName("state") val state: String? = null
) : BaseResponse()
