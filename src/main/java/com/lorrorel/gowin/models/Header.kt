/*
 * Pairs the gowin level list with a gowin profile, each left null when its key is absent.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.GowinLevel
import com.lorrorel.core.models.GowinProfile

data class Header(
    @SerializedName("gowin_levels")
    val gowinLevels: ArrayList<GowinLevel>? = null,
    @SerializedName("gowin_profile")
    val gowinProfile: GowinProfile? = null
)
