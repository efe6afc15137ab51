package com.lorrorel.intercity.utils

/**
 * The kind of intercity route the home page is filtered by; [mode] is the value of its trip_mode
 * query parameter.
 */
enum class TripMode(val mode: String) {
    ROUND_TRIP("round_trip"),
    ONE_WAY("one_way")
}
