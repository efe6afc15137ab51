package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent keep these values.
 */
data class AppInfo(
    @SerializedName("app_version")
    val appVersion: String = "3.24.0",

    @SerializedName("project_id")
    val projectId: String? = null,

    // Allows us to quickly know whether the user is in app or in background
    var isAppForeground: Boolean = false
)
