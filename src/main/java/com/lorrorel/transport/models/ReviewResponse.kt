/*
 * Response holding rating tag groups per country; getRatingTags picks one country's entry and
 * gathers its five rating tag lists.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ReviewResponse(

    @SerializedName("rating_tags")
    val ratingTags: List<RatingTagsItem>? = null
) : BaseResponse() {
    /**
     * Lists come in rating1 to rating5 order with null ones skipped, so a missing level shifts
     * later indexes; no matching country gives an empty list.
     */
    fun getRatingTags(countryId: String? = null): ArrayList<List<String>> {
        val list = ArrayList<List<String>>()
        // First match wins; the default null selects only an entry whose countryId is null.
        val items = ratingTags?.firstOrNull { it.countryId == countryId }
        items?.rating1?.let { list.add(it) }
        items?.rating2?.let { list.add(it) }
        items?.rating3?.let { list.add(it) }
        items?.rating4?.let { list.add(it) }
        items?.rating5?.let { list.add(it) }
        return list
    }
}
