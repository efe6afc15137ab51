/*
 * Gson-mapped response wrapping a single service, which is null when "service" is absent.
 */
package com.lorrorel.user.models.homeServicesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.Service

data class SingleServiceResponse(
    @SerializedName("service")
    val service: Service? = null,
) : BaseResponse()
