/*
 * One chart segment: its percentage of the bar width, its color and an id.
 */
package com.lorrorel.money.presentation.component.horizontalBarChartView

import androidx.annotation.ColorInt
import java.util.UUID

data class Data(
    val id: String = UUID.randomUUID().toString(),
    val percentage: Float,
    @ColorInt val color: Int)
