package com.lorrorel.feedback.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * The rating reasons of a service: the most popular ones and the categorized ones.
 */
data class RatingReasonsResponse(
    @SerializedName("data") val data: ReasonData? = null,
) : BaseResponse()
