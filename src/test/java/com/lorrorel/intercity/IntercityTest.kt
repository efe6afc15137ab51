package com.lorrorel.intercity

import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.intercity.presentation.home.IntercityHomeActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** Intercity trips (issue 9) from the home service's deep link, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class IntercityTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /** The home screen's intercity service, opened by its link from a cold start (the router takes it through the home shell). */
    private fun open(): IntercityHomeActivity {
        AppStart.grantLocation()
        AppStart.signIn(server)
        server.addIntercityRoute("Lakeside", 7.10, 2.10, "Hilltop", 7.30, 2.20, 15, 25, false)
        val id = server.addService("Intercity", "transport", "lorrorel://user/intercity", "Rides", false, false)
        return AppStart.run(AppStart.launchIntent("lorrorel://user/intercity?service_id=$id")) as IntercityHomeActivity
    }

    private fun shown(view: View) = AppStart.texts(view)

    @Test
    fun `I1 the home lists the routes between cities`() {
        val home = open()
        SignedIn.await { "Capital - Harbour" in shown(home.window.decorView) && "Lakeside - Hilltop" in shown(home.window.decorView) }
    }

    @Test
    fun `I1 the destination search finds the routes of a city`() {
        val home = open()
        SignedIn.await { "Capital - Harbour" in shown(home.window.decorView) }
        home.findViewById<View>(R.id.ivSearch).performClick()
        SignedIn.await { home.findViewById<EditText>(com.lorrorel.core.R.id.etSearch) != null }
        home.findViewById<EditText>(com.lorrorel.core.R.id.etSearch).setText("Hill")
        SignedIn.await { "Lakeside - Hilltop" in shown(home.window.decorView) && "Capital - Harbour" !in shown(home.window.decorView) }
    }
}
