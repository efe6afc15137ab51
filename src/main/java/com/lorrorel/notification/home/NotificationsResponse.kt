/*
 * Gson-mapped reply with a page of notifications, a has-more flag and two live activity counts,
 * which are summed on demand.
 */
package com.lorrorel.notification.home

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class NotificationsResponse(
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("live_activities_count")
    val liveActivitiesCount: Int? = 0,
    @SerializedName("live_abandoned_cart_activities")
    val abandonedCartsCount: Int? = 0,
    @SerializedName("notifications")
    val notifications: List<NotificationsItem>? = null,
) : BaseResponse(){

    /**
     * Null counts are treated as zero, so 3 and null give 3.
     */
    fun getTotalActivitiesCount() = (liveActivitiesCount ?: 0) + (abandonedCartsCount ?: 0)
}
