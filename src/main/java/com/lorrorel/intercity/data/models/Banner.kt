/*
 * Gson model of one page of notifications, with a flag for whether more exist.
 */
package com.lorrorel.intercity.data.models

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("notifications")
    val notifications: List<Notification>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = false,

    )
