/*
 * Holds one statistic with all fields required; progressionValue is typed Any, so any value fits.
 */
package com.lorrorel.library.statistics.models

data class StatisticsItem(
    val title: String,
    val value: String,
    val currency: String,
    val progression: Boolean,
    val progressionStatus: Boolean,
    val progressionValue: Any,
    val progressComparator: String
)
