/*
 * Runs the address DAO against an in-memory Room database and follows one observable of active
 * addresses through three emissions. The first is empty at subscription, the second holds the rows
 * after a batch insert, and the third is empty after removal. Each awaitCount waits for the
 * emission of the step before it, so values()[n] lines up with the nth state of the table.
 */
package com.lorrorel.core.data.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.models.AddressEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The saved addresses: the active list follows the table, home and work first. */
@RunWith(AndroidJUnit4::class)
class AddressDaoTest {
    /**
     * Main-thread queries are allowed so the DAO calls can run directly on the test thread; the
     * database is closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), LorrorelCoreDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.addressDao()

    @After
    fun close() = db.close()

    @Test
    fun activeAddressesFollowTheTableHomeAndWorkFirst() {
        val observer = dao.getActiveAddresses().test()
        // Waits for the first, empty list before inserting, so the insert shows up as a separate
        // second emission.
        observer.awaitCount(1)

        dao.addManyAddress(
            listOf(
                AddressEntity(_id = "a", latitude = 6.3, longitude = 2.4, locationType = 0),
                AddressEntity(_id = "b", latitude = 6.3, longitude = 2.4, locationType = 2),
                AddressEntity(_id = "c", latitude = 6.3, longitude = 2.4, locationType = 1),
                AddressEntity(_id = "d", latitude = 6.3, longitude = 2.4, status = 0),
            )
        )
        observer.awaitCount(2)

        assertEquals(emptyList<AddressEntity>(), observer.values()[0])
        // Row d is the only row given status 0, and it is missing from the active list. The others
        // come in order of location type 1, 2, then 0.
        assertEquals(listOf("c", "b", "a"), observer.values()[1].map { it._id })

        // blockingAwait makes the delete finish before the third emission is awaited.
        dao.removeAllAddress().blockingAwait()
        observer.awaitCount(3)
        assertEquals(emptyList<AddressEntity>(), observer.values()[2])
        observer.dispose()
    }
}
