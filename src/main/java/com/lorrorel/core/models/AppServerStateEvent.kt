/*
 * Parcelable Gson model carrying the app server's health flag, which defaults to healthy when
 * absent.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppServerStateEvent(
    @SerializedName("app_server_health_state")
    val appServerHealthState: Boolean = true
) : Parcelable
