/*
 * Gson-mapped response holding a list of services, which stays null rather than empty when the
 * "services" key is missing.
 */
package com.lorrorel.user.models.homeServicesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.HomeDataOnlyService

import java.util.ArrayList

data class HomeDataOnlyServicesResponse(
    @SerializedName("services")
    val services: ArrayList<HomeDataOnlyService>? = null
) : BaseResponse()
