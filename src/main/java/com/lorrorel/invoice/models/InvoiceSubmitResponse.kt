package com.lorrorel.invoice.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/** Answer to a trip invoice submission; isReviewed tells whether the rider already rated the trip. */
data class InvoiceSubmitResponse(
    @SerializedName("is_reviewed")
    val isReviewed: Boolean? = null
) : BaseResponse()
