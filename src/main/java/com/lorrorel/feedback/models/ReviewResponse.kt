/*
 * Gson response model holding per-country rating tags; getRatingTags picks the entry whose country
 * id matches and gathers its five slots into one list.
 */
package com.lorrorel.feedback.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ReviewResponse(
    @SerializedName("rating_tags")
    val ratingTags: List<RatingTagsItem>? = null,
) : BaseResponse() {
    /**
     * Returns an empty list when ratingTags is null or no entry matches.
     */
    fun getRatingTags(countryId : String? = null): ArrayList<List<String>> {
        // Kotlin's equals on a nullable String is null-safe, so a null countryId matches an entry
        // whose countryId is also null.
        val ratingTagsItem =  ratingTags?.firstOrNull { it.countryId.equals(countryId) }
        val arrayList = arrayListOf<List<String>>()
        // Null slots are skipped and indices shift: if rating2 is null, rating3's tags land at
        // index 1.
        ratingTagsItem?.rating1?.let { arrayList.add(it) }
        ratingTagsItem?.rating2?.let { arrayList.add(it) }
        ratingTagsItem?.rating3?.let { arrayList.add(it) }
        ratingTagsItem?.rating4?.let { arrayList.add(it) }
        ratingTagsItem?.rating5?.let { arrayList.add(it) }
        return arrayList
    }
}
