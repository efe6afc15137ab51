/*
 * Declares the Room database at schema version 2, holding only the Beneficiary entity, and gives
 * its file name and the accessor for the contacts DAO.
 */
package com.lorrorel.money.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.lorrorel.money.data.database.dao.ContactsDao
import com.lorrorel.money.data.models.Beneficiary

@Database(entities = [Beneficiary::class], version = 2, exportSchema = true)
abstract class ContactsDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "lorrorel_contacts.db"
    }

    abstract fun contactsDao(): ContactsDao

}
