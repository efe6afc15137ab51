/*
 * Drives the courier screens through Robolectric from deep links against BackendServer. open
 * grants location, signs in, optionally seeds one courier trip for the signed-in user and launches
 * the link. page reads the last child fragment of the courier nav host, and choose and tap act on
 * it. SignedIn.await polls until the UI or the server reaches the expected state. The multi-stop
 * test walks through the pickup, two drop-offs, the review, the quote and creation, then checks
 * the payload the server received.
 */
package com.lorrorel.courier

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.confirmMultipleAddress.MultipleAddressAdaptor
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.payment.quoted
import com.lorrorel.stubs.BackendServer
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.screen
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.stubs.SignedIn
import com.lorrorel.user.AppStart
import com.lorrorel.user.utils.LorrorelApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.nio.file.Path

/** The courier screen from its deep links, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = LorrorelApplication::class)
class CourierTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stop closes afterwards.
     */
    private val server = BackendServer.start(Path.of(System.getProperty("stubs.dir")))

    @After
    fun stop() = server.stop()

    /**
     * Set by open, or by the test itself after signing in; read when seeding trips and when
     * checking the server's courier trips.
     */
    private lateinit var userId: String

    /**
     * The trip is added for the user that signIn returned, and before the link is launched, so the
     * first screen can load it. The cast fails if the link opens a different activity.
     */
    private fun open(link: String, trip: String? = null): CourierHomeActivity {
        AppStart.grantLocation()
        userId = AppStart.signIn(server)
        trip?.let { server.addCourierTrip(userId, it, "1 Market Street", "12 Harbour Road", 9.5) }
        return AppStart.run(AppStart.launchIntent(link)) as CourierHomeActivity
    }

    /**
     * Collects every text under the window's root view; the tests search this list for the strings
     * they expect to see.
     */
    private fun shown(activity: CourierHomeActivity) = AppStart.texts(activity.window.decorView)

    @Test
    fun `the home shows the deliveries under way`() {
        val home = open("lorrorel://user/service/courier", trip = "Books for Bola")
        SignedIn.await { "Books for Bola" in shown(home) }
        assertTrue(home.getString(R.string.courier_action_start_new_trip) in shown(home))
        // The row click must leave an OnGoingTripActivity as the settled activity.
        AppStart.clickText(home.window.decorView, "Books for Bola") // its row opens the delivery under way
        val ongoing = AppStart.settle() as OnGoingTripActivity
        SignedIn.await { ongoing.screen() is WaitingChampionTripFragment } // a driver is searched for
    }

    @Test
    fun `the history lists the user's deliveries`() {
        val history = open("lorrorel://user/courier/history", trip = "Books for Bola")
        // The history row is found by the trip_unique_id string formatted with "1".
        SignedIn.await { history.getString(R.string.trip_unique_id, "1") in shown(history) }
    }

    /**
     * The courier nav host's current destination, that is, the last fragment held by its child
     * manager, or null while nothing is attached.
     */
    private fun page(courier: CourierHomeActivity): Fragment? =
        courier.supportFragmentManager.findFragmentById(R.id.nav_host_courier_home)?.childFragmentManager?.fragments?.lastOrNull()

    /** On the address page shown, picks the place found for the text typed and confirms it. */
    private fun choose(courier: CourierHomeActivity, search: String) {
        // The page must already be attached, since requireView throws otherwise.
        val view = page(courier)!!.requireView()
        view.findViewById<View>(R.id.searchView).performClick()
        // The search field belongs to core's layout, so its id comes from core's R. Focus is
        // requested before the text is set.
        view.findViewById<EditText>(com.lorrorel.core.R.id.etSearch).apply { requestFocus(); setText(search) }
        lateinit var row: View
        val list = view.findViewById<RecyclerView>(R.id.rcvAddress)
        try {
            // Keeps in row the first bound row whose texts contain the search; await repeats until
            // such a row exists.
            SignedIn.await {
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> AppStart.texts(v).any { search in it } }
                    ?.also { row = it } != null
            }
        } catch (e: IllegalStateException) {
            // When await gives up with IllegalStateException, this error reports the adapter's
            // item count, the bound rows, the list's size and visibility, and the page's texts, to
            // show why no row matched.
            error("no '$search' in the list: ${list.adapter?.itemCount} items, ${list.childCount} rows, shown ${list.isShown}, " +
                "${list.width}x${list.height}; page shows ${AppStart.texts(view)}")
        }
        // The click goes to the row's clFavLocation view, not to the row itself.
        row.findViewById<View>(com.lorrorel.core.R.id.clFavLocation).performClick()
        // Confirm is pressed only once it is both enabled and visible, after the place has been
        // taken.
        SignedIn.await { view.findViewById<View>(R.id.btnConfirm).let { it.isEnabled && it.visibility == View.VISIBLE } }
        view.findViewById<View>(R.id.btnConfirm).performClick()
    }

    /** Taps a view the user sees enabled. */
    private fun tap(view: View) {
        // isShown also requires every ancestor to be visible, so a view inside a hidden page is
        // not tapped.
        SignedIn.await { view.isEnabled && view.isShown }
        view.performClick()
    }

    @Test
    fun `a delivery from a chosen pickup to two drop-offs is reviewed, quoted and created with its contacts`() {
        server.addPlace("Market Street", 6.37, 2.43)
        server.addPlace("Harbour Road", 6.40, 2.50)
        server.addPlace("Dune Road", 6.38, 2.46)
        AppStart.grantLocation()
        userId = AppStart.signIn(server)
        // the home's courier service, whose config offers several drop-offs
        val service = server.addService("Parcels", "courier", "lorrorel://user/courier/address/pickup", "Move", false, false)
        server.configureService(service, "multi_destination", true)
        val courier = AppStart.run(AppStart.launchIntent("lorrorel://user/service?service_id=$service")) as CourierHomeActivity
        choose(courier, "Market Street")
        // Once the pickup is confirmed, the shown page becomes one whose is_pick argument is
        // false, the drop-off search.
        SignedIn.await { page(courier)?.arguments?.getBoolean("is_pick") == false }
        choose(courier, "Harbour Road")
        SignedIn.await { page(courier) is CourierConfirmMultipleAddressesFragment }
        // the review keeps each stop's contact (the user's own) and offers a second drop-off
        val stops = page(courier)!!.requireView().findViewById<RecyclerView>(R.id.rcvAddress)
        lateinit var add: View
        // The add row is found by its view holder type, AddNewAddressViewHolder, rather than by
        // any text.
        SignedIn.await {
            (0 until stops.childCount).map { stops.getChildAt(it) }
                .firstOrNull { stops.getChildViewHolder(it) is MultipleAddressAdaptor.AddNewAddressViewHolder }?.also { add = it } != null
        }
        // No stop shows the missing-contact text, so every stop already carries a contact.
        assertTrue(AppStart.texts(stops).none { it == courier.getString(R.string.courier_text_missing_contact) })
        tap(add)
        // Tapping the add row leaves the review for a new address page. The third place is chosen
        // there, and confirming it returns to the review.
        SignedIn.await { page(courier) !is CourierConfirmMultipleAddressesFragment }
        choose(courier, "Dune Road")
        SignedIn.await { page(courier) is CourierConfirmMultipleAddressesFragment }
        // The review's confirm moves on to CourierConfirmTripFragment.
        tap(page(courier)!!.requireView().findViewById(R.id.btnConfirm))
        SignedIn.await { page(courier) is CourierConfirmTripFragment }
        // confirm is looked up once and clicked later, after the optimise dialog has been checked.
        val confirm = page(courier)!!.requireView().findViewById<View>(R.id.btnConfirm)
        SignedIn.await { confirm.isEnabled }
        quoted(page(courier)!!.requireView()) // the quote shown
        val shown = AppStart.texts(page(courier)!!.requireView())
        // The assertion's failure message is the full list of the page's texts.
        assertTrue(shown.toString(), shown.any { it.startsWith("Ada Rider · ") } && shown.none { "null null" in it })
        // the route optimisation the service offers explains itself
        tap(page(courier)!!.requireView().findViewById(R.id.tvOptimise))
        // Tapping tvOptimise must add a child fragment tagged dialog_optimise_info to the confirm
        // page.
        SignedIn.await { page(courier)!!.childFragmentManager.findFragmentByTag("dialog_optimise_info") != null }
        confirm.performClick()
        // Waits until the server holds exactly one courier trip for the user, then reads that
        // trip.
        SignedIn.await { server.courierTripsOf(userId).size == 1 }
        val delivery = server.courierTripsOf(userId).single()
        assertEquals(PaymentMethods.CASH.code, delivery.get("payment_mode")?.asInt) // the checkout's payment mode, cash unless changed
        val sent = delivery.getAsJsonArray("destinations").map { it.asJsonObject }
        assertEquals(3, sent.size)
        // Three destinations are sent, one for each place chosen, and each contact phone must end
        // with 12345678. The failure message is the list of destinations.
        assertTrue(sent.toString(), sent.all { it.getAsJsonObject("contact")?.get("phone")?.asString.orEmpty().endsWith("12345678") })
        // After creation, the settled activity must be the ongoing trip, waiting for a driver.
        val ongoing = AppStart.settle() as OnGoingTripActivity
        SignedIn.await { ongoing.screen() is WaitingChampionTripFragment }
    }
}
