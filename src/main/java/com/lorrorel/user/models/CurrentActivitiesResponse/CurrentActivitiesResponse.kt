/*
 * Gson model for the current activities reply, with two nullable counts and date-grouped
 * activities, extending BaseResponse.
 */
package com.lorrorel.user.models.CurrentActivitiesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CurrentActivitiesResponse(
    @SerializedName("live_activities_count") val liveActivitiesCount: Int? = 0,
    @SerializedName("live_abandoned_cart_activities") val abandonedCartsCount: Int? = 0,
    @SerializedName("activities") val activities: List<ActivitiesGroup>? = null
) : BaseResponse() {
    /**
     * A null count counts as zero, so 3 live activities and a missing cart count give 3.
     */
    fun getTotalActivitiesCount(): Int = (liveActivitiesCount ?: 0) + (abandonedCartsCount ?: 0)
    /**
     * Lists only this class's own three fields.
     */
    override fun toString(): String {
        return "CurrentActivitiesResponse(liveActivitiesCount=$liveActivitiesCount, abandonedCartsCount=$abandonedCartsCount, activities=$activities)"
    }
}
