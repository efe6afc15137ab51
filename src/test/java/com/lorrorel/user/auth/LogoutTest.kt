/*
 * Runs the settings screen's log-out under Robolectric. A signed-in app is opened through the
 * settings link, the log-out row is tapped, and the exit dialog is confirmed. The test then checks
 * which activity starts next and what user id is left in the preferences.
 */
package com.lorrorel.user.auth

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.R
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Logging out from the settings screen, which the `/user/settings` link opens. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class LogoutTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, read
     * from the stubs.dir system property.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `log out, confirmed, ends the session and opens the login screen`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/settings")) as FragmentActivity
        checkNotNull(home.findViewById<android.view.View>(R.id.layoutLogout)) { "${home.javaClass.name} shows no settings" }.performClick()
        // The dialog is added by a fragment transaction, so the main looper must run before the
        // dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = home.supportFragmentManager.findFragmentByTag("dialog_exit") as DialogFragment
        confirm.requireView().findViewById<android.view.View>(R.id.btnEnable).performClick()
        var next: android.content.Intent? = null
        // Polls the recorded activity starts, taking each one off the queue and skipping any
        // without a component, until an explicit one appears.
        SignedIn.await { next = shadowOf(home).nextStartedActivity?.takeIf { it.component != null }; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // Logging out must leave no saved user id.
        assertEquals("", ApplicationProvider.getApplicationContext<LorrorelApplication>().preferenceHelper.getUserId())
    }
}
