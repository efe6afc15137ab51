/*
 * Keeps the latest status of each trip in memory, keyed by trip id. As a singleton it shares one
 * table across all callers, and entries last until they are removed or cleared.
 */
package com.lorrorel.user.di

import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.models.TripStatus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TripStatusHelperImpl @Inject constructor() : TripStatusHelper {
    private val tripTable = hashMapOf<String, TripStatus>()

    override fun addTrip(tripId: String, tripStatus: TripStatus) {
        tripTable[tripId] = tripStatus
    }

    /**
     * A null or empty id, or a null status, is silently ignored. Otherwise, like addTrip, it
     * replaces any existing entry.
     */
    override fun updateTrip(tripId: String?, tripStatus: TripStatus?) {
        if (tripId.isNullOrEmpty() || tripStatus == null) return
        tripTable[tripId] = tripStatus
    }

    /**
     * Returns null for an id that was never added or has been removed.
     */
    override fun getTripStatus(tripId: String) = tripTable[tripId]

    override fun clearAllTrips() = tripTable.clear()

    override fun removeTrip(tripId: String) {
        tripTable.remove(tripId)
    }
}
