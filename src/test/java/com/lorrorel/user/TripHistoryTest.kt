package com.lorrorel.user

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.invoice.activity.InvoiceDetailsActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.home.Screens.idle
import com.lorrorel.user.home.Screens.awaitShown
import com.lorrorel.user.home.Screens.tap
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The trip history (H13) and a trip's detail (H14), through the router's trip link (/user/trip). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the placeholder layouts laid out
class TripHistoryTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val started = shadowOf(ApplicationProvider.getApplicationContext<LorrorelApplication>())

    @After
    fun stop() = server.stop()

    /** The trip link's detail screen, once it has asked the server for the trip (half a second after it opens). */
    private fun detail(link: String): TripHistoryDetailActivity {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server)
        server.addTrip(userId, "Ride", "Main Street", "Harbour Road", 2500.0, "2026-12-01T09:05:00.000Z", false)
        val detail = AppStart.run(AppStart.launchIntent(link)) as TripHistoryDetailActivity
        idle(600)
        return detail
    }

    @Test
    fun `a trip link naming no trip opens the trip history, which lists the user's trips`() {
        detail("lorrorel://user/trip")
        SignedIn.await { started.peekNextStartedActivity()?.component?.className == TripHistoryActivity::class.java.name }
        val history: Activity = AppStart.run(started.nextStartedActivity)
        awaitShown(history.window.decorView, "Main Street")
        tap(history.window.decorView, "Main Street")
        assertEquals("trip_1", started.nextStartedActivity.getStringExtra("trip_id"))
    }

    @Test
    fun `a trip's link opens its detail, whose invoice opens for that trip`() {
        val detail = detail("lorrorel://user/trip?trip_id=trip_1")
        SignedIn.await { detail.tripHistoryDetailsViewModel.tripUniqueId == 1001 }
        detail.findViewById<android.view.View>(R.id.cardInVoiceSection).performClick()
        val invoice = started.nextStartedActivity
        assertEquals(InvoiceDetailsActivity::class.java.name, invoice.component?.className)
        assertEquals("trip_1", invoice.getStringExtra("trip_id"))
    }
}
