/*
 * Wraps HistoryData from the JSON "data" key in a BaseResponse subtype.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class HistoryLocationResponse(
    @SerializedName("data") val data: HistoryData? = null
) : BaseResponse()
