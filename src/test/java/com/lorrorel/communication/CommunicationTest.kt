package com.lorrorel.communication

import android.app.Application
import android.app.KeyguardManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The driver's in-app call (CM3) on the home screen, declined with a quick reply that the chat (CM1) sends, then a place (CM2). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class CommunicationTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun stop() = server.stop()

    @Test
    fun `an incoming call declined with a quick reply sends it in the trip's chat`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val driver = server.addUser("229", "87654321", "secret", "Bob", "Driver")
        server.addQuickReply(18, "I am on my way")
        AppStart.run(AppStart.launchIntent(""))
        // the phone is locked when the call comes in (the call screen shows over the lock screen)
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // the OS binds the app's calling service to the call screen (the service as it runs, its binder handed over)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val calling = Robolectric.buildService(VoiceCallingService::class.java).create().get()
        app.setComponentNameAndServiceForBindService(ComponentName(context, VoiceCallingService::class.java), calling.onBind(null))
        server.startCall(driver, user, "trip_7", "Bob")
        await { app.peekNextStartedActivity()?.component?.className == VoiceActivity::class.java.name }
        val call = AppStart.run(app.nextStartedActivity) as FragmentActivity
        calling.onStartCommand(app.nextStartedService, 0, 1) // the call screen's start of the service, delivered to it
        call.findViewById<View>(R.id.btnMessage).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the quick replies' dialog is shown
        val replies = call.supportFragmentManager.findFragmentByTag("QuickCallReplyDialog")!!.requireView()
        AppStart.clickText(replies, "I am on my way")
        val chat = AppStart.run(app.nextStartedActivity)
        assertEquals(ChatActivity::class.java, chat.javaClass)
        await { messages().any { it.get("content").asString == "I am on my way" } }

        // CM2: a saved address picked on the location screen is sent with its link
        server.addAddress(user, "Office", "12 Avenue Steinmetz", 6.37, 2.42)
        chat.findViewById<View>(R.id.ivShareLocation).performClick()
        val pick = app.nextStartedActivity
        val picker = AppStart.run(pick)
        AppStart.clickText(picker.window.decorView, "Office")
        picker.findViewById<View>(R.id.layoutButtonConfirm).findViewById<View>(com.lorrorel.core.R.id.btnSubmit).performClick()
        shadowOf(chat).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        await { messages().any { it.get("data")?.toString().orEmpty().contains("/service/address/details?address_id=") } }
    }

    private fun messages() = server.chatOf("chat_trip_7")?.getAsJsonArray("messages")?.map { it.asJsonObject }.orEmpty()
}
