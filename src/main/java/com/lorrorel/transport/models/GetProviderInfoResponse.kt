/*
 * Adds a Gson-mapped provider to BaseResponse; it stays null when the JSON lacks it.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Provider

data class GetProviderInfoResponse(
    @SerializedName("provider")
    val provider: Provider? = null,

) : BaseResponse()
