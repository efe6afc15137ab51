/*
 * Gson model that pairs a date string with the activities listed under it.
 */
package com.lorrorel.user.models.CurrentActivitiesResponse

import com.google.gson.annotations.SerializedName

data class ActivitiesGroup(
    @SerializedName("group_date") val groupDate: String? = null,
    @SerializedName("group_activities") val groupActivities: ArrayList<Activities>? = null
)
