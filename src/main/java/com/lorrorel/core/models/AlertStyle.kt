/*
 * Holds an alert's colors as hex strings read from JSON, each with a constructor default.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every color stays nullable. Passing null explicitly replaces the default, so readers must still
 * handle a missing color.
 */
data class AlertStyle(
    @SerializedName("background_color")
    val backgroundColor: String? = "#FBE9C8",
    @SerializedName("title_color")
    val titleColor: String? = "#112113",
    @SerializedName("message_color")
    val messageColor: String? = "#112113",
    @SerializedName("action_title_color")
    val actionTitleColor: String? = "#FFFFFF",
    @SerializedName("action_background_color")
    val actionBackgroundColor: String? = "#F88F00",

    )
