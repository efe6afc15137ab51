/*
 * Describes one alert as read from JSON: its text, icon, image, optional action and optional
 * style.
 */
package com.lorrorel.core.models

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName

/**
 * image holds an Android drawable resource ID and defaults to 0. alertType has no JSON key
 * annotation, so Gson uses its field name.
 */
data class AlertMessage(
    @SerializedName("action")
    val action: AlertAction? = null,
    @SerializedName("style")
    val style: AlertStyle? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @DrawableRes
    @SerializedName("image")
    val image: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    val alertType: AlertType? = null,
)
