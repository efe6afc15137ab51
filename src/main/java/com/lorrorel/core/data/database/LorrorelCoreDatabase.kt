/*
 * Declares the Room database over three entity tables, with one abstract DAO accessor per table
 * that Room implements in generated code. Version 11 must be raised whenever an entity's schema
 * changes. With exportSchema set, Room writes each version's schema out for migration checks.
 */
package com.lorrorel.core.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.lorrorel.core.data.database.dao.AddressDao
import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.data.database.dao.PaymentCardsDao
import com.lorrorel.core.models.AddressEntity
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.LocationEntity

@Database(
    entities = [Card::class,
        LocationEntity::class,
        AddressEntity::class],
    version = 11, exportSchema = true
)
abstract class LorrorelCoreDatabase : RoomDatabase() {
    abstract fun paymentCardDao(): PaymentCardsDao
    abstract fun locationDao(): LocationDao
    abstract fun addressDao(): AddressDao


    companion object {
        const val DATABASE_NAME = "lorrorel_app.db"
    }


}
