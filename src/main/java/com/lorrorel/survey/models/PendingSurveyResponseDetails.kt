/*
 * Gson model holding a single user survey response under user_survey_response, plus the inherited
 * BaseResponse fields.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PendingSurveyResponseDetails(
	@SerializedName("user_survey_response")
	val userSurveyResponse: UserSurveyResponse? = null
) : BaseResponse()
