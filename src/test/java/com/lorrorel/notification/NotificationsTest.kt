/*
 * Covers notifications with a stub server that is started per test. The home screen's badge opens
 * the centre, and a tapped notification opens its details and is marked read on the server. A
 * channel switched off in the settings is saved as enable_all false. With notifications disabled,
 * the settings' warning asks for POST_NOTIFICATIONS. ALERT events pushed through the server pop a
 * dialog over the home screen; one that is open when the phone turns is gone afterwards, and a
 * later one still shows. next() runs the activity Robolectric recorded as started, so it must
 * follow the click that starts one.
 */
package com.lorrorel.notification

import android.app.Application
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.Screens.shown
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The notification centre from the home screen's badge, a notification's details, the preferences, an alert. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class NotificationsTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /**
     * Takes the activity the application recorded as started next and runs it through
     * AppStart.run.
     */
    private fun next() = AppStart.run(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)

    @Test
    fun `the badge opens the centre, a tapped notification its details, read`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        // The returned id is used at the end to check the read state.
        val push = server.notifications.add(user, "Your ride receipt is ready", null, null, null)
        val home = AppStart.run(AppStart.launchIntent(""))
        // The badge view comes from the core module's resources.
        home.findViewById<View>(com.lorrorel.core.R.id.nbView).performClick()
        val centre = next()
        assertEquals(NotificationCenterActivity::class.java, centre.javaClass)
        await { AppStart.texts(centre.window.decorView).contains("Your ride receipt is ready") }

        // Taps the first row of the list, the one notification added.
        centre.findViewById<RecyclerView>(R.id.rcvNotification).getChildAt(0).performClick()
        val details = next()
        assertEquals(NotificationItemActivity::class.java, details.javaClass)
        await { AppStart.texts(details.window.decorView).contains("Your ride receipt is ready") }
        // Opening the details must mark the notification read on the server.
        await { server.notifications.isRead(user, push) }
    }

    @Test
    fun `a channel turned off in the preferences is saved on the server`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/settings"))
        AppStart.clickText(home.window.decorView, home.getString(com.lorrorel.user.R.string.title_notifications_settings))
        // shown gives the fragment the home screen now displays, whose view holds the settings.
        val settings = shown(home as HomeActivity).requireView()
        val channels = settings.findViewById<RecyclerView>(R.id.rcvSettings)
        await { AppStart.texts(channels).contains("Offers and news") }
        // The first laid-out row whose texts include the channel's name.
        val row = (0 until channels.childCount).map(channels::getChildAt).first { AppStart.texts(it).contains("Offers and news") }
        // the channel's own switch (each of its settings' rows has one too)
        ((row as ViewGroup).children.first { it.id == R.id.swSound } as CompoundButton).apply { isPressed = true }.performClick()
        settings.findViewById<View>(R.id.btnConfirm).performClick()
        // Waits until the server's first preference entry has enable_all false.
        await { !server.notifications.preferencesOf(user).getAsJsonArray("notification_preference")[0].asJsonObject.get("enable_all").asBoolean }
    }

    @Test
    fun `notifications never allowed are asked for from the preferences`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        // a fresh install on Android 13+: notifications are off until the user allows them
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/settings"))
        AppStart.clickText(home.window.decorView, home.getString(com.lorrorel.user.R.string.title_notifications_settings))
        val settings = shown(home as HomeActivity).requireView()
        val warning = settings.findViewById<View>(R.id.clWarningNotification)
        // The warning block shows only while notifications are off.
        await { warning.isShown }
        val allow = settings.findViewById<TextView>(R.id.btnAllowNotification)
        // The button reads the core module's allow text.
        assertEquals(home.getString(com.lorrorel.core.R.string.btn_allow), allow.text.toString())
        val asked = shadowOf(home).lastRequestedPermission // the home's own ask at the start, if any
        // It must be shown and enabled before it is tapped.
        allow.apply { assertTrue(isShown && isEnabled) }.performClick()
        // the system's permission dialog is asked for (not the app's settings page)
        await { shadowOf(home).lastRequestedPermission.let { it != null && it !== asked && it.requestedPermissions.toList() == listOf(android.Manifest.permission.POST_NOTIFICATIONS) } }
    }

    @Test
    fun `an alert sent to the user pops up over the home screen`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent("")) as FragmentActivity
        // A display action with the id alert_1, sent through the server as one event.
        server.sendEvent(user, """{"event":"ALERT","id":"alert_1","action":"display","content":{"title":"Service update","body":"Rides are half price today"}}""")
        // The dialog is found by its tag; its text is then searched across every window, since the
        // dialog sits in a window of its own.
        await { home.supportFragmentManager.findFragmentByTag("LorrorelAlertDialog") != null }
        assertTrue(AppStart.windows(home).flatMap(AppStart::texts).contains("Rides are half price today"))
    }

    @Test
    fun `an alert open when the phone turns closes, and a new one is shown`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent(""))
        // A template: the first %s fills the id, so format(1, ...) gives alert_1; the second fills
        // the body.
        val alert = """{"event":"ALERT","id":"alert_%s","action":"display","content":{"title":"Service update","body":"%s","link":"lorrorel://user/notification"}}"""
        server.sendEvent(user, alert.format(1, "Rides are half price today"))
        await { AppStart.windows(home).flatMap(AppStart::texts).contains("Rides are half price today") }
        // rotate hands back the activity made after the turn, on which the next checks run.
        val turned = AppStart.rotate()
        // The first alert's body must be gone after the turn.
        await { !AppStart.windows(turned).flatMap(AppStart::texts).contains("Rides are half price today") }
        server.sendEvent(user, alert.format(2, "Deliveries are free tonight"))
        // A second alert must still show on the turned activity.
        await { AppStart.windows(turned).flatMap(AppStart::texts).contains("Deliveries are free tonight") }
    }
}
