package com.lorrorel.intercity.data.models

import com.google.gson.annotations.SerializedName

/**
 * A banner of the intercity home page: the image it shows and the deep link it opens.
 */
data class Notification(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null
)
