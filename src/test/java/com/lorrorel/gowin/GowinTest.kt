package com.lorrorel.gowin

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.GowinRoutes
import com.lorrorel.stubs.SignedIn.Companion.await
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Loyalty: the home (G1) with the user's level and points history (G2), a rewards section (G3), a level upgrade (G5). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class GowinTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    @Test
    fun `the loyalty home shows the level reached, its balance card the points history`() {
        AppStart.grantLocation()
        val user = AppStart.signIn(server)
        server.gowin.earn(user, "trip", "Ride to the airport", 600.0, 600.0)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/home"))
        await { AppStart.texts(screen.window.decorView).contains("Silver") }
        screen.findViewById<View>(R.id.clGowinBalance).performClick()
        await { AppStart.texts(screen.window.decorView).contains("Ride to the airport") }
    }

    @Test
    fun `a rewards section's link lists its products`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        server.gowin.addProduct("Free ride up to 5 km", 300.0, null, null)
        val screen = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/section?section_id=${GowinRoutes.REWARDS_ID}"))
        await { AppStart.texts(screen.window.decorView).any { it.contains("Free ride up to 5 km") } }
    }

    @Test
    fun `a level upgrade link congratulates on the level on the home screen`() {
        AppStart.grantLocation()
        AppStart.signIn(server)
        val home = AppStart.run(AppStart.launchIntent("lorrorel://user/gowin/upgrade?level=2&name=Silver")) as FragmentActivity
        val dialog = home.supportFragmentManager.findFragmentByTag("GowinLevelChangeDialog")!!.requireView()
        assertTrue(AppStart.texts(dialog).toString(), AppStart.texts(dialog).any { it.contains("Silver") })
    }
}
