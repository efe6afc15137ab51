/*
 * Holds Gson-read points, XP, level and expiry dates alongside checkout state set at runtime (used
 * points, usable cap, exchange rate), and derives remaining points and a discount from them.
 * Expiry getters turn ISO dates into long localized strings or null.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class GowinProfile(
    var usedPoints: Int = 0,
    private var maxUsableGowinPoints: Double = 0.0,
    private var gowinExchangeRate: Double? = null,
    @SerializedName("points")
    private val points: Double? = null,
    @SerializedName("xp")
    val xp: Int = 0,
    @SerializedName(value = "level", alternate = ["current_level"])
    val gowinLevel: GowinLevel? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("level_expiry_date")
    private val levelExpiryDate: String? = null,
    @SerializedName("points_expiry_date")
    private val pointsExpiryDate: String? = null
) : Parcelable {

    fun getMaxUsableGowinPoints(): Double = maxUsableGowinPoints

    // Capped at the points currently held
    fun setMaxUsableGowinPoints(maxUsablePoints: Double) {
        // E.g. with points 120, a request of 200 stores 120 and a request of 50 stores 50; null
        // points cap every request at 0.
        maxUsableGowinPoints = if (maxUsablePoints > getPoints()) getPoints() else maxUsablePoints
    }

    fun getPoints(): Double = points ?: 0.0

    /**
     * An unset rate reads as 1.0, so the discount equals the used points.
     */
    fun getGowinExchangeRate(): Double = gowinExchangeRate ?: 1.0

    fun setGowinExchangeRate(rate: Double) {
        gowinExchangeRate = rate
    }

    val availablePoints: Double get() = getPoints() - usedPoints

    /**
     * Only an explicit 0.0 rate yields zero; e.g. 30 used points at rate 0.5 give 15.0.
     */
    val gowinDiscount: Double
        get() = if (gowinExchangeRate == 0.0) 0.0 else usedPoints * getGowinExchangeRate()

    /**
     * Null or non-ISO input makes LocalDate.parse throw and runCatching returns null; the output
     * format follows the default locale.
     */
    fun getLevelExpiryDate(): String? = runCatching {
        LocalDate.parse(levelExpiryDate)
            .format(
                DateTimeFormatter.ofLocalizedDate(
                    FormatStyle.LONG
                )
            )
    }.getOrNull()

    val pointExpiryDate: String?
        get() = runCatching {
            LocalDate.parse(pointsExpiryDate)
                .format(
                    DateTimeFormatter.ofLocalizedDate(
                        FormatStyle.LONG
                    )
                )
        }.getOrNull()
}
