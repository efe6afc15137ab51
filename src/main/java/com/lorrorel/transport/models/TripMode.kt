package com.lorrorel.transport.models

/** How a trip is priced: by the distance to its destinations, or by an hourly duration. */
enum class TripMode {
    DISTANCE,
    DURATION
}
