/*
 * Gson response whose private lists are exposed only through getters returning non-null, reversed
 * copies.
 */
package com.lorrorel.core.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class AppVisualsResponse(
    @SerializedName("visuals")
    private val visuals: List<Uri>? = null,

    @SerializedName("display_settings")
    private val displaySettings: List<DisplaySetting>? = null
) : BaseResponse() {

    fun getDisplaySettings(): List<DisplaySetting>{
        // A null list gives an empty one and null items are dropped, so [a, null, b] yields [b,
        // a].
        return displaySettings.orEmpty().filterNotNull().reversed()
    }

    fun getVisuals(): List<Uri> {
        return visuals.orEmpty().filterNotNull().reversed()
    }

}
