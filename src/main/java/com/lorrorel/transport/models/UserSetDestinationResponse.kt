/*
 * Extends BaseResponse with the destinationLocation string list from the response JSON, left null
 * when absent.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class UserSetDestinationResponse(
    @SerializedName("destinationLocation")
    val destinationLocation: List<String>? = null
) : BaseResponse()
