package com.lorrorel.communication

import android.location.Geocoder
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** CM1 and CM3: the trip's chat with its quick replies, and whether the driver can take an in-app call. */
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
