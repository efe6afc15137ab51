/*
 * Starts the app through its launcher intent and asserts which activity the start reaches. Without
 * a session it expects LoginActivity on its welcome screen: after the location disclosure is
 * declined, after it is allowed, and when location was granted before the start. With a saved
 * session it checks the logged-in start, a deep link and a shared geo point. AppStart calls that
 * set up location or a session come before AppStart.run, since the start reads that state as it
 * launches.
 */
package com.lorrorel.user

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.stubs.BackendServer
import com.lorrorel.transport.selectAddress.TransportAddress
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The program's start: the launcher as the OS starts it, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class StartTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `with no session the start reaches the welcome screen`() {
        // A fresh install: the splash first discloses why it asks for the location; the user declines
        val splash = AppStart.run(AppStart.launchIntent(""))
        // The button is found by its localized text; settle then returns the activity the splash
        // moves on to.
        AppStart.clickText(splash, splash.getString(com.lorrorel.core.R.string.btn_deny))
        assertWelcome(AppStart.settle())
    }

    @Test
    fun `with no session the location allowed at the disclosure reaches the welcome screen`() {
        AppStart.locateDevice()
        val splash = AppStart.run(AppStart.launchIntent(""))
        AppStart.clickText(splash, splash.getString(com.lorrorel.core.R.string.btn_allow))
        // Allowing at the disclosure leads on to the permission request, which allowRequested
        // grants before the start settles.
        AppStart.allowRequested(splash)
        assertWelcome(AppStart.settle())
    }

    @Test
    fun `with no session and the location granted before the start the welcome screen is reached`() {
        // With location granted beforehand no disclosure shows, so run returns the welcome
        // activity itself, without settle.
        AppStart.grantLocation()
        assertWelcome(AppStart.run(AppStart.launchIntent("")))
    }

    private fun assertWelcome(reached: android.app.Activity) {
        assertTrue(reached.javaClass.name, reached is LoginActivity)
        // The welcome screen sits one level down, in the child fragment manager of a LoginActivity
        // fragment, so the lists are flattened once.
        val shown = (reached as LoginActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(shown.toString(), shown.any { it is WelcomeFragment })
    }

    @Test
    fun `a saved session goes on to the logged-in path`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        val reached = AppStart.run(AppStart.launchIntent(""))
        assertTrue(reached.javaClass.name, reached is HomeActivity)
    }

    @Test
    fun `a deep link reaches the router's target`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        // The target is checked by class name as a string, since that activity's class is not
        // imported here.
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/home"))
        assertEquals("com.lorrorel.gowin.home.GowinHomeActivity", reached.javaClass.name)
    }

    @Test
    fun `a shared map point opens the address selection at that point`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        // The assertion below expects exactly one delivery address, at the q point; the 0,0 before
        // the query is not the point used.
        val reached = AppStart.run(AppStart.launchIntent("geo:0,0?q=6.1319,1.2228(Grand Marché)"))
        assertTrue(reached.javaClass.name, reached is TransportAddressSelectionActivity)
        val points = (reached as TransportAddressSelectionActivity).transportAddressSelectionViewModel.deliveryAddresses.values
            .map { (it as TransportAddress.DeliveryAddress).address.latLng }
        // LatLng equality compares the doubles exactly, so the parsed point must match these
        // values with no rounding.
        assertEquals(listOf(LatLng(6.1319, 1.2228)), points)
    }
}
