/*
 * Gson model for the save-survey reply, carrying an optional promocode that the ViewModel may
 * clear before publishing.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.PromoCode

data class SubmitSurveyResponse(
        @SerializedName("promocode")
        val promoCode: PromoCode? = null
) : BaseResponse()
