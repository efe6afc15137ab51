/*
 * Room access to app_locations, which holds only the latest location; getLastLocation emits the
 * newest row by time, or null when the table is empty.
 */
package com.lorrorel.core.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrorel.core.models.LocationEntity

@Dao
interface LocationDao {
    @Query("SELECT * FROM app_locations ORDER BY time DESC LIMIT 1")
    fun getLastLocation(): LiveData<LocationEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLocation(location: LocationEntity)

    @Transaction
    fun updateLocation(location: LocationEntity) {
        // Clearing first, in the same transaction, leaves exactly one row after the insert.
        clearPreviousLocations()
        addLocation(location)
    }

    @Query("DELETE FROM app_locations")
    fun clearPreviousLocations()
}
