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

    private lateinit var userId: String

    /** The home screen's intercity service, opened by its link from a cold start (the router takes it through the home shell). */
    private fun open(): IntercityHomeActivity {
        AppStart.grantLocation()
        userId = AppStart.signIn(server)
        server.addIntercityRoute("Lakeside", 7.10, 2.10, "Hilltop", 7.30, 2.20, 15, 25, false)
        val id = server.addService("Intercity", "transport", "lorrorel://user/intercity", "Rides", false, false)
        return AppStart.run(AppStart.launchIntent("lorrorel://user/intercity?service_id=$id")) as IntercityHomeActivity
    }

    private fun shown(view: View) = AppStart.texts(view)

    private fun page(home: IntercityHomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostIntercityHome)?.childFragmentManager?.fragments?.lastOrNull()

    /** The row of the list that shows the text, once it is there. */
    private fun row(list: RecyclerView, text: String): View {
        lateinit var row: View
        SignedIn.await {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> shown(v).any { text in it } }
                ?.also { row = it } != null
        }
        return row
    }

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

    /** A route's booking opened from the home's list. */
    private fun book(home: IntercityHomeActivity): TripBookingFragment {
        row(home.findViewById(R.id.rcvCities), "Capital - Harbour").performClick()
        SignedIn.await { page(home) is TripBookingFragment }
        return page(home) as TripBookingFragment
    }

    @Test
    fun `I2 the booking's pickup point is chosen in the route's pickup zone`() {
        server.addPlace("Market Street", 6.37, 2.43)
        val home = open()
        val booking = book(home).requireView()
        val legs = booking.findViewById<RecyclerView>(R.id.rcvAddress)
        SignedIn.await { legs.childCount > 1 }
        legs.getChildAt(0).performClick() // the pickup leg
        SignedIn.await { page(home) is IntercityAddressSelectionFragment }
        val selection = page(home)!!.requireView()
        selection.findViewById<View>(com.lorrorel.core.R.id.searchView).performClick()
        selection.findViewById<EditText>(com.lorrorel.core.R.id.etSearch).apply { requestFocus(); setText("Market Street") }
        row(selection.findViewById(com.lorrorel.core.R.id.rcvAddress), "Market Street")
            .findViewById<View>(com.lorrorel.core.R.id.clFavLocation).performClick()
        val confirm = selection.findViewById<View>(R.id.layoutButtonConfirm).findViewById<View>(com.lorrorel.core.R.id.btnSubmit)
        SignedIn.await { confirm.isEnabled && confirm.isShown }
        confirm.performClick()
        SignedIn.await { page(home) is TripBookingFragment && "Market Street" in shown(page(home)!!.requireView()).joinToString() }
    }

    @Test
    fun `I2 I3 a route's trip from the device's place is priced and booked`() {
        val home = open()
        book(home).requireView().findViewById<View>(R.id.btnConfirm).performClick()
        SignedIn.await { page(home) is IntercityTripSummaryFragment }
        val confirm = page(home)!!.requireView().findViewById<View>(R.id.btnConfirm)
        SignedIn.await { confirm.isEnabled && "Car" in shown(page(home)!!.requireView()) }
        confirm.performClick()
        SignedIn.await { server.courierTripsOf(userId).size == 1 }
    }
}
