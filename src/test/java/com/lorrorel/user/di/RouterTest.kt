/*
 * Opens home-part links in a signed-in app. One arrives on a cold start through the launch intent,
 * and the rest are passed to the running HomeActivity's handleDeepLink. The tall-screen qualifier
 * keeps every placeholder row laid out.
 */
package com.lorrorel.user.di

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.Screens.shown
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment
import com.lorrorel.user.home.profile.EditAccountFragment
import com.lorrorel.user.home.settings.SettingsFragment
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import zendesk.support.guide.HelpCenterActivity
import java.nio.file.Path

/** The router's links to the home part's screens: from the start (through the home shell) and on the home shell. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the placeholder layouts laid out
class RouterTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /**
     * Grants location and saves a session before launching, so the link opens on the signed-in
     * path.
     */
    private fun start(link: String): android.app.Activity {
        AppStart.grantLocation()
        AppStart.signIn(server)
        return AppStart.run(AppStart.launchIntent(link))
    }

    @Test
    fun `the profile, settings and PIN links open their screens on the home shell`() {
        val home = start("lorrorel://user/profile") as HomeActivity
        // The cold start is awaited. The later links are handled in place and checked at once,
        // because shown idles the looper first.
        SignedIn.await { shown(home) is EditAccountFragment }
        home.handleDeepLink("lorrorel://user/settings")
        assertTrue(shown(home) is SettingsFragment)
        // A web host with the same path reaches the same route as the app's scheme.
        home.handleDeepLink("https://app.deeplink.example/user/setup_pin")
        val verify = shown(home)
        // The PIN link opens the password check in its PIN-recovery mode.
        assertTrue(verify is VerifyPasswordFragment && verify.isRecoverPin())
    }

    @Test
    fun `the support link opens the help centre`() {
        // The support link leaves the app's screens for the help centre's activity.
        assertEquals(HelpCenterActivity::class.java, start("lorrorel://user/support").javaClass)
    }
}
