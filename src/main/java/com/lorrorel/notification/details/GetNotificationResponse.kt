/*
 * Response body of the notification details request; Gson fills the notification, an image string
 * and a slideshow by their JSON keys, and each stays null when absent.
 */
package com.lorrorel.notification.details

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.notification.home.NotificationsItem

data class GetNotificationResponse(
    @SerializedName("notification") val notification: NotificationsItem? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("slideshow") val slideshow: SlideShow? = null
) : BaseResponse()
