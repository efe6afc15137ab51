package com.lorrorel.transport.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Creates the database that stores the trip data.
 */
@Database(entities = [TripEntity::class], version = 5, exportSchema = true)
abstract class TripDatabase : RoomDatabase() {
    companion object {
        /**
         * The name of the database.
         */
        @JvmField
        val DATABASE_NAME = "trip.db"
    }

    abstract fun tripDao(): TripDao
}
