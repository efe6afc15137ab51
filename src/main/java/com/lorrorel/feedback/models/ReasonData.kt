/*
 * Gson model grouping the most popular feedback reasons with categorized ones; both lists start
 * empty rather than null.
 */
package com.lorrorel.feedback.models

import com.google.gson.annotations.SerializedName

data class ReasonData(
    @SerializedName("most_popular_reasons") val mostPopularReasons: ArrayList<FeedbackReason>? = arrayListOf(),
    @SerializedName("categorized_reasons") val categorizedReasons: ArrayList<CategorizedReason>? = arrayListOf(),
)
