package com.lorrorel.feedback.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A category of rating reasons, with its name, icon and reasons.
 */
@Parcelize
data class CategorizedReason(
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("category_icon") val categoryIcon: String? = null,
    @SerializedName("reasons") val reasons: ArrayList<FeedbackReason>? = arrayListOf(),
) : Parcelable
