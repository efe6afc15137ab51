/*
 * Drives the intercity service from a cold start on its deep link and checks the route list, the
 * destination search, the booking's pick-up, the choice of a pick-up point, and a paid booking.
 * open, book and row build the path each test follows. open signs in and registers a route and the
 * service before launching the link. book then opens a route's booking page from the list. page
 * reads whichever screen of the nav host is on top. The waits either poll until the screen shows
 * the expected text or report what is shown on time-out.
 */
package com.lorrorel.intercity

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.intercity.presentation.home.IntercityHomeActivity
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.intercity.presentation.tripbooking.TripBookingFragment
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.stubs.BackendServer
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.screen
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path
import java.util.Locale

/** Intercity trips from the home service's deep link, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class IntercityTest {
    /**
     * A new server for each test instance, because JUnit creates one instance per test; stop
     * closes it after every test.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /**
     * Set by open; the booking test reads it to find the trips booked for this user.
     */
    private lateinit var userId: String

    /** The home screen's intercity service, opened by its link from a cold start (the router takes it through the home shell). */
    private fun open(): IntercityHomeActivity {
        AppStart.grantLocation()
        userId = AppStart.signIn(server)
        // The route and the service are added before the launch, so the home's list and the link's
        // service_id already exist when the app reads them.
        server.addIntercityRoute("Lakeside", 7.10, 2.10, "Hilltop", 7.30, 2.20, 15, 25, false)
        val id = server.addService("Intercity", "transport", "lorrorel://user/intercity", "Rides", false, false)
        // The id returned by addService goes into the link's query; the cast fails the test if
        // another activity ends up on top.
        return AppStart.run(AppStart.launchIntent("lorrorel://user/intercity?service_id=$id")) as IntercityHomeActivity
    }

    private fun shown(view: View) = AppStart.texts(view)

    /**
     * The last child of the nav host is the page on top; it is null until the host has any
     * fragment.
     */
    private fun page(home: IntercityHomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostIntercityHome)?.childFragmentManager?.fragments?.lastOrNull()

    /** Waits for the condition; on a time-out, prints what the screen shows. */
    private fun await(home: IntercityHomeActivity, condition: () -> Boolean) =
        try { SignedIn.await(condition) } catch (e: IllegalStateException) { AppStart.report(home); throw e }

    /** The row of the list that shows the text, once it is there. */
    private fun row(list: RecyclerView, text: String): View {
        // Assigned inside the wait's lambda and read only after the wait returns, which happens
        // only once the lambda has found a row.
        lateinit var row: View
        // Only laid-out children are scanned, not every adapter item, and a row matches when any
        // of its texts contains the given text.
        SignedIn.await {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> shown(v).any { text in it } }
                ?.also { row = it } != null
        }
        return row
    }

    /** A route's booking opened from the home's list, once its pick-up (the device's place, "My location") is there. */
    private fun book(home: IntercityHomeActivity): TripBookingFragment {
        // The place later steps expect for the pick-up: the selection screen and the summary both
        // look for "Dune Road".
        server.addPlace("Dune Road", 6.3703, 2.3912)
        // This route is not added in open, so it comes from the data the server starts with.
        row(home.findViewById(R.id.rcvCities), "Capital - Harbour").performClick()
        val here = home.getString(com.lorrorel.core.R.string.text_my_location)
        // Waits for both the booking page and the "My location" text, so callers get a page whose
        // pick-up row is already filled.
        await(home) { page(home) is TripBookingFragment && here in shown(page(home)!!.requireView()) }
        return page(home) as TripBookingFragment
    }

    @Test
    fun `the home lists the routes between cities`() {
        val home = open()
        // Both routes must appear: the one the server starts with and the one open adds.
        SignedIn.await { "Capital - Harbour" in shown(home.window.decorView) && "Lakeside - Hilltop" in shown(home.window.decorView) }
    }

    @Test
    fun `the destination search finds the routes of a city`() {
        val home = open()
        SignedIn.await { "Capital - Harbour" in shown(home.window.decorView) }
        home.findViewById<View>(R.id.ivSearch).performClick()
        SignedIn.await { home.findViewById<EditText>(com.lorrorel.core.R.id.etSearch) != null }
        home.findViewById<EditText>(com.lorrorel.core.R.id.etSearch).setText("Hill")
        // The search for "Hill" must keep the matching route and also drop the other one, which
        // shows the list is filtered and not only added to.
        SignedIn.await { "Lakeside - Hilltop" in shown(home.window.decorView) && "Capital - Harbour" !in shown(home.window.decorView) }
    }

    @Test
    fun `the booking's located pickup shows its address, the loader gone`() {
        val home = open()
        val booking = book(home).requireView()
        // The address must be visible and the loader hidden at the same time, not one after the
        // other.
        await(home) { !booking.findViewById<View>(R.id.lloading).isShown && booking.findViewById<View>(R.id.tvAddress).isShown }
    }

    @Test
    fun `the booking's pickup point is chosen in the route's pickup zone`() {
        // Added before the app starts, so the address search can find it.
        server.addPlace("Market Street", 6.37, 2.43)
        val home = open()
        book(home).requireView().findViewById<RecyclerView>(R.id.rcvAddress).getChildAt(0).performClick() // the pickup leg
        await(home) { page(home) is IntercityAddressSelectionFragment }
        val selection = page(home)!!.requireView()
        await(home) { "Dune Road" in shown(selection).joinToString() } // the place at the map's centre, in the zone's drawing
        selection.findViewById<View>(com.lorrorel.core.R.id.searchView).performClick()
        selection.findViewById<EditText>(com.lorrorel.core.R.id.etSearch).apply { requestFocus(); setText("Market Street") }
        row(selection.findViewById(com.lorrorel.core.R.id.rcvAddress), "Market Street")
            .findViewById<View>(com.lorrorel.core.R.id.clFavLocation).performClick()
        val confirm = selection.findViewById<View>(R.id.layoutButtonConfirm).findViewById<View>(com.lorrorel.core.R.id.btnSubmit)
        // The confirm button is polled until it is both enabled and visible after the address is
        // picked, because the click is made only then.
        await(home) { confirm.isEnabled && confirm.isShown }
        confirm.performClick()
        await(home) { page(home) is TripBookingFragment && "Market Street" in shown(page(home)!!.requireView()).joinToString() }
    }

    @Test
    fun `a seat on a route is priced in the summary and booked`() {
        val home = open()
        book(home).requireView().findViewById<View>(R.id.btnConfirm).performClick()
        await(home) { page(home) is IntercityTripSummaryFragment }
        val summary = page(home)!!.requireView()
        val confirm = summary.findViewById<View>(R.id.btnConfirm)
        // The summary must name the vehicle type, the pick-up and the drop-off before its price is
        // read.
        await(home) { confirm.isEnabled && shown(summary).joinToString().let { "Car" in it && "Dune Road" in it && "Harbour station" in it } }
        // Captured before the click, so the comparison below uses the price the user was shown.
        val quoted = shown(summary).joinToString()
        confirm.performClick()
        // singleOrNull keeps waiting until exactly one trip exists and it names both ends of the
        // route.
        await(home) { server.courierTripsOf(userId).singleOrNull()?.toString()?.let { "Dune Road" in it && "Harbour station" in it } == true }
        // booked at the route's price that the summary showed
        val total = server.courierTripsOf(userId).single().get("total").asDouble
        // The total must fall in 20..35 and appear with two decimals in the summary text;
        // Locale.US makes the decimal point a '.', so 27.5 must be shown as "27.50".
        assertTrue("$total in $quoted", total in 20.0..35.0 && "%.2f".format(Locale.US, total) in quoted)
        // The activity started after the booking; its screen must reach the wait for a driver.
        val ongoing = AppStart.settle() as OnGoingTripActivity // the trip under way, waiting for a driver
        SignedIn.await { ongoing.screen() is WaitingChampionTripFragment }
    }
}
