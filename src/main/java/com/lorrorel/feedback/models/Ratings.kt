/*
 * Parcelable Gson model of one rating value with its tags, reasons and an editable flag, so it can
 * be passed between Android components.
 */
package com.lorrorel.feedback.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The tags property is read from the JSON key "rates".
 */
@Parcelize
data class Ratings(
    @SerializedName("rating") val rating: Int? = 0,
    @SerializedName("rates") val tags: ArrayList<Tag>? = null,
    @SerializedName("is_editable") val isEditable: Boolean = false,
    @SerializedName("reasons") val reasons: ArrayList<FeedbackReason>? = null,
) : Parcelable
