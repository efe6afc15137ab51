/*
 * Holds an alert's optional action: a deep link and its title, both nullable.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class AlertAction(
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("title")
    val title: String? = null,
)
