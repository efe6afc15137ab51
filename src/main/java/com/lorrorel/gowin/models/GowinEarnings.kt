/*
 * Holds earned points, XP and an optional level from JSON. Parcelize generates the Parcelable
 * code, so GowinLevel must be Parcelable too.
 */
package com.lorrorel.gowin.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.GowinLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GowinEarnings(
    @SerializedName("earned_points")
    val earnedPoints :Int = 0,
    @SerializedName("earned_xp")
    val earnedXp :Int = 0,
    @SerializedName("level")
    val gowinLevel : GowinLevel? = null
): Parcelable
