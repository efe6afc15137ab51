/*
 * Holds trip statuses in memory, keyed by trip id, in one table shared by everything that injects
 * this singleton.
 */
package com.lorrorel.user.di

import com.lorrorel.core.TripStatusHelper
import com.lorrorel.core.models.TripStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TripStatusHelperImp @Inject constructor() : TripStatusHelper {

    private val tripTable = HashMap<String, TripStatus>()

    override fun addTrip(tripId: String, tripStatus: TripStatus) {
        tripTable[tripId] = tripStatus
    }

    override fun clearAllTrips() {
        tripTable.clear()
    }

    override fun getTripStatus(tripId: String): TripStatus? {
        return tripTable[tripId]
    }

    override fun removeTrip(tripId: String) {
        tripTable.remove(tripId)
    }

    override fun updateTrip(tripId: String?, tripStatus: TripStatus?) {
        // Unlike addTrip, this ignores a null or empty id and a null status, leaving any stored
        // entry unchanged.
        tripId?.run { if (isNotEmpty()) tripStatus?.let { tripTable[tripId] = it } }
    }
}
