package com.lorrorel.communication

import android.location.Geocoder
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.address.di.AddressRepositoryImpl
import com.lorrorel.address.di.network.AddressApi
import com.lorrorel.communication.chat.LocationSelectionViewModel
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.data.database.LorrorelCoreDatabase
import com.lorrorel.core.models.AddressItem
import com.lorrorel.communication.call.VoiceViewModel
import com.lorrorel.communication.chat.ChatViewModel
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.SaveAddressUtils
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.stubs.SignedIn.Companion.nothing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Path

/** CM1, CM2 and CM3: the trip's chat with its quick replies, a saved address picked to share in it, whether the driver can take an in-app call. */
@RunWith(AndroidJUnit4::class)
class CommunicationTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val user = SignedIn(server)
    private val api = user.retrofit.create(CommunicationApi::class.java)
    private val coreApi = user.retrofit.create(CoreApi::class.java)
    private val addressUtils = AddressUtils(coreApi, GeocodeHelper(SaveAddressUtils(), Geocoder(user.app), coreApi, user.session), user.prefs, SaveAddressUtils())

    @After
    fun stop() = server.stop()

    @Test
    fun chatOpensTheTripsSessionWithTheQuickReplies() {
        server.addQuickReply(19, "I am at the pickup point")
        val chat = user.of(ChatViewModel(user.app, api, nothing(LocationService::class.java), addressUtils))
        chat.tripId = "trip_7"

        chat.getChatStatusResponse_2()
        chat.getQuickReplies()
        await { chat.chatStatusResponse.value != null && chat.chatQuickResponse.value != null }

        assertEquals("chat_trip_7", chat.chatId)
        assertTrue(chat.chatMessages.isEmpty())
        assertEquals(listOf("I am at the pickup point"), chat.chatQuickResponse.value)
    }

    @Test
    fun aSavedAddressIsPickedToShareWithItsLink() {
        val dao = Room.inMemoryDatabaseBuilder(user.app, LorrorelCoreDatabase::class.java).build().addressDao()
        val addresses = AddressRepositoryImpl(dao, user.retrofit.create(AddressApi::class.java), user.session)
        addresses.createAddress(AddressItem(address = "12 Avenue Steinmetz", title = "Office", location = LatLng(6.37, 2.42))).blockingFirst()
        val picker = user.of(LocationSelectionViewModel(coreApi, nothing(FirebaseAnalyticsAdapter::class.java), addressUtils,
            nothing(LocationService::class.java), addresses, user.app))

        picker.getCourierFavouriteLocations()
        await { picker.favouriteAddressList.value != null }
        assertEquals(-1, picker.favouriteLocationList.last().locationType) // the entry that adds an address
        picker.selectDestAddressFromAutocomplete(picker.favouriteLocationList.first())

        // what ChatActivity sends as the ADDRESS message's url
        assertTrue(picker.selectedAddress.value!!.link!!.contains("/service/address/details?address_id="))
    }

    @Test
    fun aDriverWhoUsesTheAppCanBeCalledInTheApp() {
        val driver = server.addUser("229", "87654321", "secret", "Bob", "Driver")
        server.addQuickReply(18, "Call me back")
        val voice = user.of(VoiceViewModel(user.app, api, addressUtils))

        voice.fetchQuickReplies()
        voice.getCallStatusResponse(voice.requestParams.apply { put("recipient_id", driver); put("trip_id", "trip_7") })
        await { voice.callStatusResponse.value != null && voice.getQuickReplies().size == 2 }

        val status = voice.callStatusResponse.value!!.peekContent().getOrThrow()
        assertTrue(status.recipientCallEnabled)
        assertFalse(status.recipientOnline)
        // the server's replies, then the screen's own "personalised message" entry
        assertEquals("Call me back", voice.getQuickReplies()[0])
    }
}
