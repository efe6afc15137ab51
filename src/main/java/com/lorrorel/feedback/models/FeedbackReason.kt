package com.lorrorel.feedback.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A reason a rating can be given for; isSelected is the user's choice, kept on the item.
 */
@Parcelize
data class FeedbackReason(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("reason_name") val reasonName: String? = null,
    @SerializedName("is_selected") var isSelected: Boolean = false,
) : Parcelable
