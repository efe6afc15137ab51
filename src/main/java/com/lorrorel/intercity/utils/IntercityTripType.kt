package com.lorrorel.intercity.utils

/**
 * The trip types the intercity home filter offers; ALL shows every route.
 */
enum class IntercityTripType {
    ALL,
    ROUND_TRIP,
    ONE_WAY_TRIP
}
