/*
 * Bundles a float value with a color and a text label.
 */
package com.lorrorel.library.statistics.models

import androidx.compose.ui.graphics.Color

data class BarData(val value: Float, val color: Color, val label: String)
