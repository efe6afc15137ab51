/*
 * Declares blocking Room queries on the contacts table: reads sorted by full name or filtered by
 * status, a bulk insert that replaces rows on key conflict, and deletes by entity or of every row.
 * Callers must run these calls off the main thread.
 */
package com.lorrorel.money.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorrorel.money.data.models.Beneficiary

@Dao
interface ContactsDao {

    @Query("SELECT * FROM contacts ORDER by full_name ASC")
    fun getAllContacts(): List<Beneficiary>


    @Query("SELECT * FROM contacts where contact_status = :status")
    fun getContactsByStatus(status: String): List<Beneficiary>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addContacts(contacts: List<Beneficiary>)

    @Delete
    fun deleteContacts(contacts: List<Beneficiary>)

    @Query("DELETE FROM contacts")
    fun clearAllContact()
}
