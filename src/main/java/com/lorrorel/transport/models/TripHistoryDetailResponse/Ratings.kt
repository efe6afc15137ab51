/*
 * Parcelable trip rating: a score, tags read from the JSON "rates" key, and an edit flag that
 * defaults to false.
 */
package com.lorrorel.transport.models.TripHistoryDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.feedback.models.Tag
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ratings(

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("rates")
    val tags: ArrayList<Tag>? = null,

    @SerializedName("is_editable")
    val isEditable: Boolean = false
) : Parcelable
