/*
 * Carries the cancellation reasons from a server reply on top of BaseResponse; data may still be
 * null despite its empty default.
 */
package com.lorrorel.user.models.cancellationReasonResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Reason

data class CancellationReasonsResponse(
    @SerializedName("data")
    val data: ArrayList<Reason>? = ArrayList(),
) : BaseResponse()
