/*
 * Defines a Room database holding provider entities and lazily builds one shared instance on first
 * request, using double-checked locking; callers then reach the provider table through dao().
 */
package com.lorrorel.user.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.ProviderDao

@Database(
    entities = [ProviderEntity::class],
    version = 1,
    exportSchema = true
)
abstract class LorrorelDatabase : RoomDatabase() {

    abstract fun dao(): ProviderDao

    companion object {
        /**
         * Volatile makes a newly built instance visible to other threads without locking.
         */
        @Volatile
        private var instance: LorrorelDatabase? = null

        fun getInstance(context: Context): LorrorelDatabase{
            if(instance == null){
                synchronized(this){
                    // Rechecking inside the lock stops two threads that both saw null from
                    // building two databases; the destructive fallback drops stored data when no
                    // migration exists.
                    instance = instance ?: Room.databaseBuilder(
                        context,
                        LorrorelDatabase::class.java,
                        "eberProvider.db"
                    ).fallbackToDestructiveMigration()
                        .build()
                }
            }
            return instance as LorrorelDatabase
        }
    }
}
