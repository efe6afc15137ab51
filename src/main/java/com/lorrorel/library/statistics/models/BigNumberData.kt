/*
 * Groups optional title, value and color fields with defaults, so callers set only what differs;
 * progression defaults to INCREASING.
 */
package com.lorrorel.library.statistics.models

import androidx.compose.ui.graphics.Color

data class BigNumberData(
    val title: String? = null,
    val value: String? = null,
    val valueColor: Color? = null,
    val comparator: Boolean = true,
    val progression: ProgressionEnum = ProgressionEnum.INCREASING,
    val progressionValue: String? = null,
    val isGrid: Boolean = false
)
