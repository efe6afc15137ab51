package com.lorrorel.transport.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

/**
 * Defines the methods for using the TripEntity class with Room.
 */
@Dao
interface TripDao {

    /**
     * Gets the trips whose status is below the given status, ordered by creation time.
     *
     * @return The list of trips from the database.
     */
    @Query("SELECT * FROM trip_data WHERE status < :status ORDER BY created_time")
    fun getActiveTrips(status: Int): Observable<List<TripEntity>>

    /**
     * Gets the trip corresponding to the id.
     *
     * @param id The id of the trip to retrieve from the database.
     */
    @Query("SELECT * FROM trip_data WHERE _id = :id")
    fun getTripById(id: String): Maybe<TripEntity>

    /**
     * Deletes the trip corresponding to the id.
     *
     * @param id The id of the trip to delete from the database.
     */
    @Query("DELETE FROM trip_data WHERE _id = :id")
    fun deleteTripById(id: String)

    /**
     * Deletes the trips whose status is at or above the given status.
     *@param status The lowest status of the trips to delete from the database.
     */
    @Query("DELETE FROM trip_data WHERE status >= :status")
    fun deleteOldTrips(status:  Int): Completable

    /**
     * Inserts or updates a trip corresponding to the passed in parameter.
     *
     * @param tripEntity The trip to insert or update into the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTrip(tripEntity: TripEntity)

    /**
     * Updates the status of a trip corresponding to the passed in parameter.
     *
     * @param status The new status of the trip.
     */
    @Query("UPDATE trip_data SET status = :status WHERE _id = :tripId")
    fun updateTripStatus(status: Int, tripId: String): Completable
}
