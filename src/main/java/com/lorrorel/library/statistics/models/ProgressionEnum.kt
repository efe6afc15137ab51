package com.lorrorel.library.statistics.models

/** Whether a figure went up or down against the period before. */
enum class ProgressionEnum {
    INCREASING,
    DECREASING
}
