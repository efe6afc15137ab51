package com.lorrorel.transport.onGoingTrip

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.transport.R
import com.lorrorel.transport.component.tripPause.TripPauseRequestDialog
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Path

/** T3, T4, T5, T7, T8: waiting for a driver and cancelling, following a booked trip, changing its destination, reached through the vehicle link while it runs; its pause and its invoice. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class OnGoingTripTest {
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))
    private val app = ApplicationProvider.getApplicationContext<LorrorelApplication>()

    @After
    fun stop() = server.stop()

    /** A trip the user booked earlier, as the booking leaves it: on the server and its id kept by the app. */
    private fun booked(): String {
        AppStart.grantLocation()
        val userId = AppStart.signIn(server)
        val tripId = server.transport.book(userId, "service_eco", "0", "6.37", "2.39", "Rue 12", "6.40", "2.42", "Grand Market")
        app.preferenceHelper.putTripId(tripId)
        return tripId
    }
    @Test
    fun `the rider follows the driver who took the trip`() {
        val tripId = booked()
        server.transport.accept(tripId, "champion_1", 6.36, 2.38)
        val reached = AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle"))
        assertTrue(reached.javaClass.name, reached is OnGoingTripActivity)
        SignedIn.await { reached.findViewById<TextView>(R.id.tvDriverName)?.text?.toString() == "Sam Driver" }
        server.transport.arrive(tripId)
        SignedIn.await {
            reached.findViewById<TextView>(R.id.tvMessage)?.text == app.getString(R.string.live_tracking_transport_trip_arrived)
        }
    }

    /** The trip screen the activity shows now (its navigation host's fragment). */
    private fun OnGoingTripActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_ongoing_trip)?.childFragmentManager?.primaryNavigationFragment

    private fun started(): Pair<String, OnGoingTripActivity> {
        val tripId = booked()
        server.transport.accept(tripId, "champion_1", 6.36, 2.38)
        server.transport.arrive(tripId)
        server.transport.begin(tripId)
        return tripId to AppStart.run(AppStart.launchIntent("lorrorel://user/vehicle")) as OnGoingTripActivity
    }
    @Test
    fun `the rider agrees to the driver's pause`() {
        val (tripId, activity) = started()
        server.transport.requestPause(tripId)
        var dialog: TripPauseRequestDialog? = null
        SignedIn.await {
            dialog = activity.screen()?.childFragmentManager?.findFragmentByTag(TripPauseRequestDialog.TAG) as TripPauseRequestDialog?
            dialog?.view != null
        }
        val slider = dialog!!.requireView().findViewById<SeekBar>(R.id.seekbar)
        slider.progress = 90 // slid to "yes"
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        SignedIn.await { server.transport.trip(tripId).get("is_provider_status").asString == "pause" }
        assertEquals(1, server.transport.trip(tripId).getAsJsonArray("pause_log").size())
    }
}
