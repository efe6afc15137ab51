/*
 * Checks the trip history list and a trip's detail screen, each opened from a trip link. `start`
 * signs a user in and seeds the server with three trips. The first is a plain trip, the second is
 * finished with a driver, and the third is booked, accepted by that driver and then cancelled by
 * that driver. The tests call them trip_1, trip_2 and trip_3 in order of creation, so changing the
 * order of the seeding changes which trip each test opens. Intents the screens start are read from
 * the application's shadow, and each read with nextStartedActivity consumes one.
 */
package com.lorrorel.user

import android.app.Activity
import android.view.View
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** The trip history and a trip's detail, through the router's trip link (/user/trip). */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class, qualifiers = "h2000dp") // a tall screen: every row of the placeholder layouts laid out
class TripHistoryTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    /**
     * The shadow records the activities the app starts; peekNextStartedActivity looks without
     * taking, nextStartedActivity takes the next.
     */
    private val started = shadowOf(ApplicationProvider.getApplicationContext<LorrorelApplication>())

    @After
    fun stop() = server.stop()

    /** The app started on a trip link; the trip's detail asks the server for its trip half a second after it opens. */
    private fun start(link: String): Activity {
        AppStart.grantLocation()
        // signIn returns the user id that owns the seeded trips.
        val userId = AppStart.signIn(server)
        // trip_1: its start address is the row the history test looks for and taps.
        server.addTrip(userId, "Ride", "Main Street", "Harbour Road", 2500.0, "2026-12-01T09:05:00.000Z", false)
        val driver = server.transport.addDriver("Kofi", "Mensah", "97000001", "RB 7781", "Toyota", "Corolla", 4.7)
        // trip_2: finished with the driver above; its amount is checked as formatted by
        // CurrencyUtils.
        server.transport.addFinishedTrip(userId, driver, "Palm Avenue", "Lagoon Bridge", 1800.0)
        // trip_3: taken by the same driver, who cancelled it
        val cancelled = server.transport.book(userId, "service_eco", null, "6.37", "2.39", "Old Port", "6.38", "2.40", "Fish Market")!!
        // The driver accepts at the booking's pickup coordinates.
        server.transport.accept(cancelled, driver, 6.37, 2.39)
        server.transport.cancelByChampion(cancelled)
        // Seeding comes before the launch, so the first load already sees all three trips.
        val reached = AppStart.run(AppStart.launchIntent(link))
        // 600 ms passes the detail's 500 ms delay before its request, with margin.
        idle(600)
        return reached
    }

    @Test
    fun `a trip link naming no trip opens the trip history, which lists the user's trips`() {
        // The link may reach another activity first, which then starts the history; so this is a
        // var.
        var history = start("lorrorel://user/trip")
        if (history !is TripHistoryActivity) {
            // Waits until an intent is recorded, then runs that intent as an activity.
            SignedIn.await { started.peekNextStartedActivity() != null }
            history = AppStart.run(started.nextStartedActivity)
        }
        assertTrue(history.javaClass.name, history is TripHistoryActivity)
        // Waits for the row's text before tapping it, since the list fills only after the server
        // replies.
        awaitShown(history.window.decorView, "Main Street")
        tap(history.window.decorView, "Main Street")
        // Tapping the row starts the detail with the trip's id as the trip_id extra.
        assertEquals("trip_1", started.nextStartedActivity.getStringExtra("trip_id"))
    }

    @Test
    fun `a trip's link opens its detail, with its driver, service, times, rating and total, whose invoice opens for that trip`() {
        val detail = start("lorrorel://user/trip?trip_id=trip_2") as TripHistoryDetailActivity
        val trip = server.transport.trip("trip_2")
        // Formats hours without padding and minutes with it: 09:05 becomes 9h05, in the default
        // locale and time zone.
        val time = SimpleDateFormat("H'h'mm", Locale.getDefault())
        // The driver's first name and initial, the service, both addresses, the amount and the
        // start and end times from the server's trip.
        for (shown in listOf("Kofi M.", "Eco", "Palm Avenue", "Lagoon Bridge", com.lorrorel.core.utils.CurrencyUtils.getInstance().getAmount(1800.0),
                time.format(Date.from(Instant.parse(trip["provider_trip_start_time"].asString))),
                time.format(Date.from(Instant.parse(trip["provider_trip_end_time"].asString)))))
            awaitShown(detail.window.decorView, shown)
        // completed, not rated yet: the rate button and the review note, not the cancelled label
        assertTrue(listOf(R.id.btnCheckRating, R.id.clReviewNote, R.id.tvTotal).all { detail.findViewById<View>(it).isShown })
        assertFalse(detail.findViewById<View>(R.id.tvCanceled).isShown)
        // performClick calls the click listener directly, with no touch.
        detail.findViewById<android.view.View>(R.id.cardInVoiceSection).performClick()
        val invoice = started.nextStartedActivity
        assertEquals(InvoiceDetailsActivity::class.java.name, invoice.component?.className)
        assertEquals("trip_2", invoice.getStringExtra("trip_id"))
    }

    @Test
    fun `a trip the driver cancelled shows who cancelled it, without its amount, map or rating`() {
        // trip_3, the trip the driver cancelled.
        val detail = start("lorrorel://user/trip?trip_id=trip_3") as TripHistoryDetailActivity
        awaitShown(detail.window.decorView, "Fish Market")
        awaitShown(detail.window.decorView, "Canceled")
        awaitShown(detail.window.decorView, "Cancelled by champion")
        // Passes only if none of the four views is shown.
        assertTrue(listOf(R.id.tvTotal, R.id.clMap, R.id.btnCheckRating, R.id.clReviewNote).none { detail.findViewById<View>(it).isShown })
    }
}
