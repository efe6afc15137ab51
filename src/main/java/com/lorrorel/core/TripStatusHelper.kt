package com.lorrorel.core

import com.lorrorel.core.models.TripStatus

/** The last known status of each trip, by trip id. */
interface TripStatusHelper {
    fun addTrip(tripId: String, tripStatus: TripStatus)

    fun updateTrip(tripId: String?, tripStatus: TripStatus?)

    fun getTripStatus(tripId: String): TripStatus?

    fun clearAllTrips()

    fun removeTrip(tripId: String)
}
