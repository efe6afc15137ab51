/*
 * Runs the dispatcher screens, where a user books rides for other people, under Robolectric
 * against BackendServer. open grants location and launches the dispatcher link. Each later screen
 * is reached with next, which takes the next activity the app asked to start from Robolectric's
 * shadow application and runs it through AppStart. The clicks and next calls must therefore follow
 * the order in which the screens start. The booking test fills the form, chooses a pickup and a
 * drop-off with a contact phone, reads the fare from the order button, and checks that the
 * server's trip keeps the title, note, contacts and total.
 */
package com.lorrorel.dispatcher

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.dispatcher.form.DispatcherTransportFormActivity
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity
import com.lorrorel.dispatcher.info.DispatcherTransportInfoActivity
import com.lorrorel.stubs.BackendServer
import com.lorrorel.stubs.SignedIn
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.screen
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

/** Booking rides for others from the dispatcher's deep link, against the backend stand-in: the ride booked is followed. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class DispatcherTest {
    /**
     * JUnit builds a new instance per test, so each test starts its own server, which stop closes
     * afterwards.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /**
     * Signing in is left to the caller, and both tests sign in before calling open.
     */
    private fun open(): DispatcherTransportHomeActivity {
        AppStart.grantLocation()
        return AppStart.run(AppStart.launchIntent("lorrorel://user/dispatcher_transport")) as DispatcherTransportHomeActivity
    }

    /** The activity the shown one started, run as the OS would. */
    private fun next(): Activity =
        AppStart.run(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)

    /** Taps a view the user sees enabled. */
    private fun tap(view: View) {
        SignedIn.await { view.isEnabled && view.isShown }
        view.performClick()
    }

    @Test
    fun `the home lists the rides booked for others, a row opens the ride`() {
        // The ride is added for the signed-in user; its id is used both to accept the ride and to
        // check the trip that opens.
        val ride = server.addDispatchedTrip(AppStart.signIn(server), "Ride for Bola", "12 Harbour Road", 14.5)
        // Accepting needs a driver, so addDriver creates one with rating 4.8 and plate AB 123, and
        // the ride is accepted at the given latitude and longitude.
        server.transport.accept(ride, server.transport.addDriver("Sam", "Driver", "5550199", "AB 123", "Toyota", "Corolla", 4.8), 6.37, 2.43)
        val home = open()
        // A driver has taken the ride: its row shows the driver's rating and car.
        SignedIn.await { AppStart.texts(home.window.decorView).let { t -> "4.8" in t && t.any { "AB 123" in it } } }
        // The tap goes to the swipeView inside the first row of the list.
        tap(home.findViewById<RecyclerView>(R.id.rcvCourierTrips).getChildAt(0).findViewById(R.id.swipeView))
        val ongoing = next() as OnGoingTripActivity // a ride under way opens its live status, its driver shown
        // The wait ends only when the view model's trip id is the ride's id and the shown
        // fragment's driver name matches the driver added above.
        SignedIn.await { ongoing.onGoingTripViewModel.getTripId() == ride
            && ongoing.screen()?.view?.findViewById<android.widget.TextView>(com.lorrorel.transport.R.id.tvDriverName)?.text == "Sam Driver" }
    }

    /** Picks the place found for the text typed, with the contact's phone, and confirms it. */
    private fun choose(selection: Activity, search: String) {
        selection.findViewById<EditText>(R.id.etSearchLocation).setText(search)
        lateinit var row: View
        // The list is looked up again on each poll, and the first row whose texts contain the
        // search is kept in row.
        SignedIn.await {
            val list = selection.findViewById<RecyclerView>(R.id.rcvAddress)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> AppStart.texts(v).any { search in it } }
                ?.also { row = it } != null
        }
        row.findViewById<View>(com.lorrorel.core.R.id.clFavLocation).performClick()
        // After the place is taken, clAddDetail opens the contact fields. The number typed there
        // is the contact that the booked ride must store.
        selection.findViewById<View>(R.id.clAddDetail).performClick()
        selection.findViewById<EditText>(com.lorrorel.core.R.id.etContactNumber).setText("+33612345678")
        selection.findViewById<View>(R.id.btnConfirm).performClick()
    }

    @Test
    fun `a ride for another with title, note, pickup and drop-off is booked with them and listed`() {
        AppStart.signIn(server)
        server.addPlace("Market Street", 6.37, 2.43)
        server.addPlace("Harbour Road", 6.40, 2.50)
        // cardNewRace starts the form activity, which next then runs.
        open().findViewById<View>(R.id.cardNewRace).performClick()
        val form = next() as DispatcherTransportFormActivity
        form.findViewById<EditText>(R.id.etRaceTitle).setText("Ride for Bola")
        form.findViewById<EditText>(R.id.etRaceNote).setText("Call at the gate")
        // clPickup starts the first selection activity, for the pickup. Confirming it starts the
        // second, for the drop-off, and confirming that one starts the info screen.
        form.findViewById<View>(R.id.clPickup).performClick()
        choose(next() as DispatcherTransportAddressSelectionActivity, "Market Street")
        choose(next() as DispatcherTransportAddressSelectionActivity, "Harbour Road")
        val info = next() as DispatcherTransportInfoActivity
        tap(info.findViewById(R.id.btnConfirm))
        val booking = next() as CreateTripActivity
        // the prices are in: the order button shows the fare
        val fare = Regex(booking.getString(com.lorrorel.transport.R.string.text_order_for, "\u0000").split("\u0000").joinToString(".*\\d.*") { Regex.escape(it) })
        val confirm = booking.findViewById<android.widget.TextView>(com.lorrorel.transport.R.id.tvConfirm)
        // Waits until an amount fills the button text and the button is shown. That text is then
        // kept to compare with the server's total.
        SignedIn.await { fare.matches(confirm.text) && confirm.isShown }
        val order = confirm.text.toString()
        tap(booking.findViewById(com.lorrorel.transport.R.id.llConfirm))
        val ongoing = AppStart.settle() as OnGoingTripActivity // the ride booked, waiting for a driver
        SignedIn.await { ongoing.screen() is WaitingChampionTripFragment }
        // the ride keeps what the form said of it, and is listed among the rides booked for others
        val ride = server.transport.trip("trip_1")
        // The kept button text must equal text_order_for filled with the server's total, written
        // with two decimals, a US decimal point and a trailing dollar sign. For example, a total
        // of 14.5 gives "14.50 $".
        assertEquals(booking.getString(com.lorrorel.transport.R.string.text_order_for, String.format(java.util.Locale.US, "%.2f $", ride.get("total").asDouble)), order)
        assertEquals("Ride for Bola", ride.get("trip_name")?.asString)
        assertEquals("Call at the gate", ride.get("notes")?.asString)
        // Both contact fields must end with the digits of the number typed in choose, whatever
        // prefix they are stored with; the failure message is the whole trip.
        assertTrue(ride.toString(), ride.get("pickup_contact")?.asString.orEmpty().endsWith("612345678")
            && ride.get("destination_contact")?.asString.orEmpty().endsWith("612345678"))
        // Opening the home again must list the new ride by its drop-off.
        val home = open()
        SignedIn.await { AppStart.texts(home.findViewById(R.id.rcvCourierTrips)).any { "Harbour Road" in it } }
    }
}
