package com.lorrorel.address

import android.location.Geocoder
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.address.di.AddressRepositoryImpl
import com.lorrorel.address.di.network.AddressApi
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.data.database.LorrorelCoreDatabase
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.SaveAddressUtils
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.stubs.SignedIn.Companion.nothing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Path

/** AD1: the address book lists the user's saved address from the server and drops it once deleted. */
@RunWith(AndroidJUnit4::class)
class AddressBookTest {
    @Test
    fun aSavedAddressIsListedThenDeleted() {
        val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
        try {
            val user = SignedIn(server)
            val coreApi = user.retrofit.create(CoreApi::class.java)
            val dao = Room.inMemoryDatabaseBuilder(user.app, LorrorelCoreDatabase::class.java).build().addressDao()
            val repository = AddressRepositoryImpl(dao, user.retrofit.create(AddressApi::class.java), user.session)
            repository.createAddress(AddressItem(address = "12 Avenue Steinmetz", title = "Office", location = LatLng(6.37, 2.42))).blockingFirst()
            val book = user.of(AddressesHomeViewModel(repository, coreApi,
                AddressUtils(coreApi, GeocodeHelper(SaveAddressUtils(), Geocoder(user.app), coreApi, user.session), user.prefs, SaveAddressUtils()),
                nothing(FirebaseAnalyticsAdapter::class.java), nothing(LocationService::class.java), user.app))

            book.getActiveAddresses()
            await { book.savedAddressesList.isNotEmpty() }
            assertEquals("12 Avenue Steinmetz", book.savedAddressesList.single().address)

            book.deleteAddress(book.savedAddressesList.single())
            await { book.savedAddressesList.isEmpty() }
        } finally {
            server.stop()
        }
    }
}
