/*
 * Gson-mapped notification setting made of an optional type and an enable flag.
 */
package com.lorrorel.notification.settings

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("type") val type: Type? = null,
    @SerializedName("enable") var enable: Boolean = false
) {
    fun copy(): Settings = Settings(type, enable)
}
