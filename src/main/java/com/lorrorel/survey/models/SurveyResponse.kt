/*
 * Describes one survey question for Gson: text, response type, allowed answers, character limit
 * and a dependency on another question's answers, each null when its key is absent.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName

data class SurveyResponse(

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("question")
	val question: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("response_type")
	val responseType: ResponseType? = null,

	@field:SerializedName("unique_id")
	val uniqueId: Int? = null,

	@field:SerializedName("valid_survey_responses")
	val validSurveyResponses: List<String>? = null,

	@field:SerializedName("depend_on_survey_question")
	val dependOnSurveyQuestion: Int? = null,

	@field:SerializedName("depend_on_survey_question_responses")
	val dependOnSurveyQuestionResponses: List<String>? = null,

	@field:SerializedName("response_char_limit")
	val responseCharLimit: Int? = null
)
