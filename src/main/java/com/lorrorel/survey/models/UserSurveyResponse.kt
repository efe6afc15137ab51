/*
 * Maps a user's survey record through Gson, nesting its questions as SurveyResponse items;
 * promoReward alone is non-null and defaults to false when its key is absent.
 */
package com.lorrorel.survey.models

import com.google.gson.annotations.SerializedName

data class UserSurveyResponse(

    @field:SerializedName("_id")
    val id: String? = null,

    @field:SerializedName("promo_id")
    val promoId: String? = null,

    @field:SerializedName("promo_reward")
    val promoReward: Boolean = false,

    @field:SerializedName("responses")
    val surveyResponses: List<SurveyResponse>? = null,

    @field:SerializedName("unique_id")
    val uniqueId: Int? = null
)
