/*
 * Gson- and Parcel-ready level data whose gradientColors turns the two hex strings into color
 * ints, using a fixed pair picked by level number when either string is null or empty.
 */
package com.lorrorel.core.models

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GowinLevel(
    @SerializedName(value = "id", alternate = ["level"])
    val level: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("start_color")
    val startColor: String? = null,
    @SerializedName("end_color")
    val endColor: String? = null,
    @SerializedName("required_xp")
    val requiredXp: Int = 0
) : Parcelable {

    /**
     * with() makes this the missing-color flag, so both strings are parsed only when both are
     * present; a malformed one makes Color.parseColor throw.
     */
    @get:ColorInt
    val gradientColors: IntArray
        get() = with(startColor.isNullOrEmpty() || endColor.isNullOrEmpty()) {
            if (!this) {
                intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            } else when (level) {
                // Level 0 and any level above 3 share this same pair.
                0, 1 -> intArrayOf(Color.parseColor("#0E5E24"), Color.parseColor("#E8F4EB"))
                2 -> intArrayOf(Color.parseColor("#535353"), Color.parseColor("#EBE3D0"))
                3 -> intArrayOf(Color.parseColor("#BC9807"), Color.parseColor("#FFF8D5"))
                else -> intArrayOf(Color.parseColor("#0E5E24"), Color.parseColor("#E8F4EB"))
            }
        }
}
