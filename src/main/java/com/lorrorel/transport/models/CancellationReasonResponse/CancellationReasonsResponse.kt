/*
 * Holds the cancellation reasons from the JSON "data" key on top of BaseResponse; an absent key
 * leaves an empty list.
 */
package com.lorrorel.transport.models.CancellationReasonResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Reason

import java.util.ArrayList

data class CancellationReasonsResponse(@SerializedName("data") val data: ArrayList<Reason>? = ArrayList()) :
    BaseResponse()
