package com.lorrorel.library.statistics.models

/** A filter chip's background: selected, not selected, or none. */
enum class ChipBackgroundEnum {
    SELECTED,
    NOTSELECTED,
    NONE
}
