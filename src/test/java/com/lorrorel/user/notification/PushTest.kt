/*
 * Feeds hand-built messages to the FCM service created by Robolectric, then checks the outcome
 * through the notification manager's shadow or the stub server. Every test grants location, signs
 * in and installs the content providers first. It then calls onMessageReceived directly with a
 * Bundle carrying a title, an optional message and a JSON push_data string. The tests cover a deep
 * link behind the notification's tap, a receipt logged to the server, and a second call
 * notification replacing the first.
 */
package com.lorrorel.user.notification

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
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

/** A push from the messaging service: the notification it shows, and where a tap on it leads. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class PushTest {
    /**
     * A fresh stub server for each test instance, stopped in stop.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `a push with a link shows its notification, whose tap opens the link`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        AppStart.installContentProviders() // the process starts for the push
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        // The RemoteMessage is built straight from a Bundle, so no messaging backend is involved.
        // push_data is JSON text inside it.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Double points")
            putString("message", "This weekend only")
            putString("push_data", """{"deep_link":"lorrorel://user/gowin/home"}""")
        }))
        val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
        // single fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Double points", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        // The shadow exposes the intent stored in the tap's PendingIntent, and AppStart.run
        // launches it to find which activity it opens.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.lorrorel.gowin.home.GowinHomeActivity", AppStart.run(tap).javaClass.name)
    }

    @Test
    fun `a push's receipt reaches the server though the service stops right after it`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        AppStart.installContentProviders()
        val service = Robolectric.buildService(FcmMessagingService::class.java).create()
        service.get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Double points")
            putString("push_data", """{"push_id":"push_1","notification_log_id":"log_1"}""")
        }))
        service.destroy() // the OS stops the service once the push is handled
        // The receipt is awaited after the destroy, so it must reach the server without the
        // service staying alive.
        SignedIn.await { server.notifications.logs().any { it.get("notification_log_id")?.asString == "log_1" } }
    }

    @Test
    fun `a second call's notification declines that call, not the first`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        AppStart.installContentProviders()
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        for (call in listOf("call_1", "call_2")) service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Incoming call")
            putString("push_data", """{"call_id":"$call","from":"driver_1","to":"user_1","caller_name":"Awa"}""")
        }))
        val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()
        // Two calls arrive, but only one notification remains.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Picks the decline action by its intent action, and its call_id must name the newer call.
        val decline = shown.actions.map { shadowOf(it.actionIntent).savedIntent }.single { it.action == "com.lorrorel.user.CALL_REJECT" }
        assertEquals("call_2", decline.getStringExtra("call_id"))
    }
}
