package com.lorrorel.core.utils

/** Keys screens leave for each other in a navigation back stack entry's saved state. */
object AppConstants {
    /** Whether the screen under this entry may show its ads slot; absent means it may. */
    const val KEY_CAN_SHOW_ADS = "can_show_ads"
}
