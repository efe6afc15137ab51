/*
 * Gson model for a list of user survey responses under user_survey_response. A null list means
 * none were given.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PendingSurveyResponse(
        @SerializedName("user_survey_response")
        val userSurveyResponse: List<UserSurveyResponse>? = null
) : BaseResponse()
