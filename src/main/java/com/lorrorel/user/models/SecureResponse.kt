/*
 * Response model carrying one optional string parsed from the JSON field "edata".
 */
package com.lorrorel.user.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class SecureResponse(
    @SerializedName("edata")
    val edata:String? = null
) :BaseResponse()
