/*
 * Holds one transaction record that Gson reads from JSON. Every field is nullable and defaults to
 * null, so a missing key leaves that field empty instead of failing.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

data class GowinTransactionItem(
    @SerializedName("gowin_profile_id")
    val gowinProfileId: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("points")
    val points: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("xp")
    val xp: Int? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("activity_type")
    val activityType: String? = null,
    @SerializedName("points_after")
    val pointsAfter: Double? = null,
    @SerializedName("xp_after")
    val xpAfter: Double? = null,
    var month: String? = null
) {
    fun isDvs(): Boolean {
        // Matches exactly and is case-sensitive, so a null or differently cased activity type
        // returns false.
        return activityType == "airtime"
    }
}
