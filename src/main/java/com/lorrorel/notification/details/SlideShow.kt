/*
 * Gson-mapped, parcelable slideshow settings: an auto flag, a nullable list of image strings, and
 * a nullable pause defaulting to 2.
 */
package com.lorrorel.notification.details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideShow(
    @SerializedName("auto") var auto: Boolean = false,
    @SerializedName("images") var images: ArrayList<String>? = null,
    @SerializedName("pause") var pause: Long? = 2
) : Parcelable
