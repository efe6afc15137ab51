package com.lorrorel.intercity

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.robolectric.Shadows.shadowOf
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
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

/** Intercity trips (issue 9) from the home screen's service, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class IntercityTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    private lateinit var userId: String

    private fun open(): IntercityHomeActivity {
        AppStart.grantLocation()
        userId = AppStart.signIn(server)
        server.addIntercityRoute("Lakeside", 7.10, 2.10, "Hilltop", 7.30, 2.20, 15, 25, false)
        val home = AppStart.run(AppStart.launchIntent(""))
        // The intent DeepLinkModule builds for /user/intercity from the home's service; the router finds the
        // service in HomeViewModel's list, which the home screen doesn't load here yet.
        home.startActivity(Intent(home, IntercityHomeActivity::class.java).putExtra("service_id", "service_1")
            .putExtra("service_name", "Intercity").putExtra("service_description", "Between cities"))
        return AppStart.run(shadowOf(home).nextStartedActivity) as IntercityHomeActivity
    }

    private fun shown(home: IntercityHomeActivity) = AppStart.texts(home.window.decorView)

    @Test
    fun `I1 the home lists the routes between cities`() {
        val home = open()
        SignedIn.await { "Capital - Harbour" in shown(home) && "Lakeside - Hilltop" in shown(home) }
    }

    @Test
    fun `I1 the destination search finds the routes of a city`() {
        val home = open()
        SignedIn.await { "Capital - Harbour" in shown(home) }
        home.findViewById<View>(R.id.ivSearch).performClick()
        SignedIn.await { home.findViewById<EditText>(com.lorrorel.core.R.id.etSearch) != null }
        home.findViewById<EditText>(com.lorrorel.core.R.id.etSearch).setText("Hill")
        SignedIn.await { "Lakeside - Hilltop" in shown(home) && "Capital - Harbour" !in shown(home) }
    }

    private fun page(home: IntercityHomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostIntercityHome)?.childFragmentManager?.fragments?.lastOrNull()

}
