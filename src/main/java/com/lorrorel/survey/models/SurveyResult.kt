/*
 * Pairs a question's unique id with its responses, typed Any so each can hold any value.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName

data class SurveyResult(
    @SerializedName("question_unique_id")
    val questionUniqueId: Int? = null,

    @SerializedName("responses")
    val responses: List<Any>? = null,
)
